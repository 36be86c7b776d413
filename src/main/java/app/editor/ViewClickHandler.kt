/*
 * One click listener serves two targets, chosen by kind. Kind 0 redoes the edit history of a
 * FreePuzzleActivity; any other kind passes the clicked view's Int tag to a PresetsView's preset
 * callback.
 */
package app.editor

import ads.EditHistory
import android.view.View
import com.jalvavio.view.FreePuzzleActivity
import com.jalvavio.widget.custom.PresetsView

class ViewClickHandler(private val target: Any, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        // The kind selects which target this listener was created for
        when (kind) {
            0 -> EditHistory.redo(target as FreePuzzleActivity)
            else -> (target as PresetsView).onPresetClickListener.invoke(
                view.tag as Int
            )
        }
    }
}
