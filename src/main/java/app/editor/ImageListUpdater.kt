/*
 * Refreshes the picker's adapters: the chosen-image adapter takes the given list, or is emptied on
 * null, then redraws, and the bucket adapter is reloaded from the view model's image data.
 */
package app.editor

import com.jalvavio.view.MorePictureActivity
import com.jalvavio.viewmodel.MorePictureViewModel
import com.mimeria.net.data.ImageInfo

class ImageListUpdater(private val activity: MorePictureActivity) : (List<ImageInfo>?) -> Unit {
    override fun invoke(oldList: List<ImageInfo>?) {
        activity.chooseImageAdapter?.run {
            if (oldList != null) items = oldList
            else items.clear()
            notifyDataSetChanged()
        }
        activity.bucketAdapter?.setItems((activity.viewModel as MorePictureViewModel).imageDataList)
    }
}
