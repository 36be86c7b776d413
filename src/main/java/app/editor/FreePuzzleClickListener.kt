/*
 * Click handler that passes its activity to EditHistory.undo on every click.
 */
package app.editor

import android.view.View
import ads.EditHistory
import com.jalvavio.view.FreePuzzleActivity

class FreePuzzleClickListener(private val activity: FreePuzzleActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        EditHistory.undo(activity)
    }
}
