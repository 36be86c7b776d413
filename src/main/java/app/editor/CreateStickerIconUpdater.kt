/*
 * Observes the edit-history index and swaps the undo and redo icons on the activity binding to
 * match it.
 */
package app.editor

import androidx.lifecycle.Observer
import ads.EditHistory
import com.jalvavio.R
import com.jalvavio.view.CreateStickerActivity

/**
 * Keeps the undo and redo icons of [CreateStickerActivity] in step with the history index.
 */
class CreateStickerIconUpdater(private val activity: CreateStickerActivity) : Observer<Int> {
    override fun onChanged(t: Int) {
        with(activity.binding) {
            // Undo is live while a step is applied; redo while a later step is left.
            closeImageView.setImageResource(if (t >= 0) R.mipmap.ic_undo_selected else R.mipmap.ic_undo_unselected)
            // Example: with 3 steps, index 1 keeps redo selected because 1 < 2, and index 2 shows
            // the plain redo icon. Index -1 greys undo.
            confirmImageView.setImageResource(if (t < EditHistory.steps.size - 1) R.mipmap.ic_icon_redo_selected else R.mipmap.ic_icon_redo)
        }
    }
}
