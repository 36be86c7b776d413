/*
 * Ignores the Boolean result, null included, and always asks ImageEditActivity to observe its view
 * model and save.
 */
package app.editor

import com.jalvavio.view.ImageEditActivity

class ImageEditResultCallback(private val activity: ImageEditActivity) : Function1<Boolean?, Unit> {
    override fun invoke(p1: Boolean?) {
        ImageEditActivity.observeViewModelAndSave(activity)
    }
}
