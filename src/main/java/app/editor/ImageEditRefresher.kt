/*
 * Whatever the Boolean value is, including null, this calls
 * ImageEditActivity.observeViewModelAndSave for the activity.
 */
package app.editor

import com.jalvavio.view.ImageEditActivity

//UI状态监听

class ImageEditRefresher(val activity: ImageEditActivity) :
    (Boolean?) -> Unit {
    override fun invoke(aBoolean: Boolean?) {
        ImageEditActivity.observeViewModelAndSave(activity)
    }
}
