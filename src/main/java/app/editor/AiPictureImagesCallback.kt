/*
 * Copies a delivered image list into the activity's choose adapter and redraws it, then reloads
 * the bucket adapter from the view model; each adapter is skipped while it is still null.
 */
package app.editor

import com.jalvavio.view.AiPictureActivity
import com.jalvavio.viewmodel.AiPictureViewModel
import com.mimeria.net.data.ImageInfo

class AiPictureImagesCallback(private val activity: AiPictureActivity) : (List<ImageInfo>?) -> Unit {
    override fun invoke(b: List<ImageInfo>?) {
        if (activity.chooseAdapter != null) {
            if (b != null) {
                activity.chooseAdapter!!.items = b
            } else {
                // A null list clears the current items instead of replacing them.
                activity.chooseAdapter!!.items.clear()
            }
            activity.chooseAdapter!!.notifyDataSetChanged()
        }

        if (activity.bucketAdapter != null) {
            activity.bucketAdapter!!.setItems((activity.viewModel as AiPictureViewModel).imageDataList)
        }
    }
}
