package app.editor

import com.jalvavio.view.StickerCropView

/**
 * EN: Updates the two toggle icons of the crop toolbar.
 * TH: อัปเดตไอคอนสลับสองตัวบนแถบเครื่องมือครอป
 */
class StickerCropToggleHandler(private val view: StickerCropView) : (Boolean, Boolean) -> Unit {
    override fun invoke(visible: Boolean, cropMode: Boolean) {
        // Both icons are set from the flags on every call, so neither can keep a stale state.
        view.binding.viewMattingErasureBinding.ivUp
            .setImageResource(if (visible) 2131558750 else 2131558749)
        view.binding.viewMattingErasureBinding.ivNext
            .setImageResource(if (cropMode) 2131558748 else 2131558751)
    }
}
