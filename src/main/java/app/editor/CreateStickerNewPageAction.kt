/*
 * Opens the save-to-new-page sticker dialog with a StickerTextCommitter for the same activity as
 * its save listener, set before show so the dialog has it once shown.
 */
package app.editor

import com.jalvavio.dialog.SaveStickerByNewPageDialog
import com.jalvavio.view.CreateStickerActivity

class CreateStickerNewPageAction(
    private val activity: CreateStickerActivity
) : () -> Unit {
    override fun invoke() {
        val saveStickerByNewPageDialog = SaveStickerByNewPageDialog()
        val onSaveListener = StickerTextCommitter(activity)
        saveStickerByNewPageDialog.onSaveListener = onSaveListener
        saveStickerByNewPageDialog.show(
            activity.supportFragmentManager,
            "createNewPage"
        )
    }
}
