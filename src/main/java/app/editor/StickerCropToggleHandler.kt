package app.editor

import com.jalvavio.R
import com.jalvavio.view.StickerCropView

/**
 * EN: Updates the two toggle icons of the crop toolbar.
 * TH: อัปเดตไอคอนสลับสองตัวบนแถบเครื่องมือครอป
 */
class StickerCropToggleHandler(private val view: StickerCropView) : (Boolean, Boolean) -> Unit {
    override fun invoke(visible: Boolean, cropMode: Boolean) {
        // Both icons are set from the flags on every call, so neither can keep a stale state.
        view.binding.viewMattingErasureBinding.ivUp
            .setImageResource(if (visible) R.mipmap.visibility_on else R.mipmap.visibility_off)
        view.binding.viewMattingErasureBinding.ivNext
            .setImageResource(if (cropMode) R.mipmap.crop_mode_on else R.mipmap.crop_mode_off)
    }
}
