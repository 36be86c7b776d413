/*
 * Runs StickerErasureSaveRunnable through run() instead of posting it, so the save finishes before
 * invoke returns.
 */
package app.editor

import com.jalvavio.view.StickerCropView

/** The erasure panel's save button: the erased result, scaled back to the source size, goes to the save listener. */
class StickerCropSaveAction(private val view: StickerCropView) : Function0<Unit> {
    override fun invoke() {
        androidx.room.StickerErasureSaveRunnable(view, 3).run()
    }
}
