/*
 * Runs the edit-history undo for the image editor whenever the clicked view is tapped.
 */
package app.editor

import android.view.View
import ads.EditHistory
import com.jalvavio.view.ImageEditActivity

class ImageEditClickListener(private val activity: ImageEditActivity) : View.OnClickListener {

    override fun onClick(v: View) {
        EditHistory.undo(activity)
    }
}
