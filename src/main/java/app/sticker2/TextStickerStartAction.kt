/*
 * Resets the input state, then either removes the text sticker from the sticker view when
 * isStickerNull is true, or restores stickerRecord after a 200 ms delay.
 */
package app.sticker2

import androidx.lifecycle.lifecycleScope
import com.jalvavio.databinding.ActivityStickerBinding
import com.jalvavio.widget.createstciker.StickerTextView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class TextStickerStartAction(private val stickerTextView: StickerTextView) : () -> Unit {
    override fun invoke() {
        stickerTextView.resetInputState()
        if (stickerTextView.isStickerNull) {
            (stickerTextView.activity!!.binding as ActivityStickerBinding).stickerView.removeSticker(stickerTextView.textSticker)
        } else {
            stickerTextView.activity!!.lifecycleScope.launch(Dispatchers.IO) {
                delay(200)
                // Switches back to Main before calling into the view; the activity's lifecycle
                // scope cancels the job if the activity is destroyed during the delay.
                withContext(Dispatchers.Main) {
                    stickerTextView.restoreRecord(stickerTextView.stickerRecord!!)
                }
            }
        }
    }
}
