/*
 * Ignores its Boolean argument and passes the activity to
 * ImageEditActivity.observeViewModelAndSave.
 */
package app.editor

import com.jalvavio.view.ImageEditActivity

class ImageEditReadyCallback(val activity: ImageEditActivity) : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        ImageEditActivity.observeViewModelAndSave(activity)
    }
}
