/*
 * Leaves text editing by resetting the edit state. It then either reloads an existing sticker from
 * its record or removes a newly created sticker from the frame.
 */
package app.editor2

import androidx.lifecycle.lifecycleScope
import com.jalvavio.widget.StickerTextView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class StickerTextRefreshAction(
    private val view: StickerTextView
) : Function0<Unit> {
    override fun invoke() {
        view.resetEditState()
        if (!view.isNewSticker) {
            val scope = StickerTextView.activityOf(view).lifecycleScope
            // The launch is tied to the activity lifecycle, so destroying the activity cancels the
            // wait. Loading switches to the main thread because it touches views.
            scope.launch(Dispatchers.IO) {
                delay(200L)
                withContext(Dispatchers.Main) {
                    view.loadSticker(view.stickerRecord!!)
                }
            }
        } else {
            // A new sticker is already on the frame; cancelling its creation takes it off.
            StickerTextView.activityOf(view)
                .stickerFrame
                .removeSticker(view.textSticker)
        }
    }
}
