/*
 * Wraps a single addSticker call as a Runnable, so restoring a text sticker draft can be handed
 * off and run later.
 */
package app.editor

import com.jalvavio.data.StickerTextDraftRecord
import com.jalvavio.view.ImageEditActivity

/** Puts a draft's text sticker back on the editor's sticker layer. */
class StickerTextAddRunnable(
    private val activity: ImageEditActivity,
    private val record: StickerTextDraftRecord
) : Runnable {
    override fun run() {
        activity.mBinding.stickerTextView.addSticker(record)
    }
}
