/*
 * Refreshes the picture activity's image adapter with a delivered list, clearing it on null, then
 * reloads the bucket adapter from the view model's imageDataList; each adapter is touched only
 * when it is set.
 */
package app.editor

import com.jalvavio.view.PictureActivity
import com.jalvavio.viewmodel.PictureViewModel
import com.mimeria.net.data.ImageInfo

class PictureImagesCallback(private val activity: PictureActivity) : (List<ImageInfo>?) -> Unit {
    override fun invoke(b: List<ImageInfo>?) {
        if (activity.imageAdapter != null) {
            if (b != null) {
                activity.imageAdapter!!.items = b
            } else {
                activity.imageAdapter!!.items.clear()
            }
            activity.imageAdapter!!.notifyDataSetChanged()
        }

        if (activity.bucketAdapter != null) {
            activity.bucketAdapter!!.setItems((activity.viewModel as PictureViewModel).imageDataList)
        }
    }
}
