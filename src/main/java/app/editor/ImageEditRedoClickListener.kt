/*
 * Wires a click to EditHistory.redo for the given ImageEditActivity. The clicked view is ignored,
 * so any view can carry this listener.
 */
package app.editor

import android.view.View
import com.jalvavio.view.ImageEditActivity
import ads.EditHistory

class ImageEditRedoClickListener(private val activity: ImageEditActivity) : View.OnClickListener {
    /**
     * Each click moves history one step forward through EditHistory.redo.
     */
    override fun onClick(p0: View?) {
        EditHistory.redo(activity)
    }
}
