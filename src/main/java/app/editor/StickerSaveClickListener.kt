/*
 * Toggles the shared save-sticker flag on each click, stores the new value in the default MMKV
 * under "isSaveSticker", and swaps the refresh button's icon between the normal and selected
 * checkbox images.
 */
package app.editor

import android.view.View
import com.jalvavio.R
import com.jalvavio.databinding.FragmentStickerCustomBinding
import com.jalvavio.view.StickerCustomFragment
import com.tencent.mmkv.MMKV
import kotlin.jvm.internal.Ref

class StickerSaveClickListener(
    private val isSaveSticker: Ref.ObjectRef<Boolean>,
    private val fragment: StickerCustomFragment
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // The Ref is shared with its creator, so flipping it here changes the value the creator
        // reads.
        if (isSaveSticker.element) {
            isSaveSticker.element = false
            MMKV.defaultMMKV()?.encode(
                "isSaveSticker",
                false
            )
            (fragment.binding as FragmentStickerCustomBinding).customStickerBinding.refreshButton.setImageResource(R.mipmap.cb_normal)
        } else {
            isSaveSticker.element = true
            MMKV.defaultMMKV()?.encode(
                "isSaveSticker",
                true
            )
            (fragment.binding as FragmentStickerCustomBinding).customStickerBinding.refreshButton.setImageResource(R.mipmap.cb_selected)
        }
    }
}
