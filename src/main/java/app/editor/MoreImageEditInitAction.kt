/*
 * Builds the rotate record for a multi-image editor and stores it on that editor.
 */
package app.editor

import com.jalvavio.view.MoreImageEditActivity

class MoreImageEditInitAction(private val activity: MoreImageEditActivity) : () -> Unit {

    override fun invoke() {
        activity.rotateRecord = MoreImageEditActivity.buildRotateRecord(activity)
    }
}
