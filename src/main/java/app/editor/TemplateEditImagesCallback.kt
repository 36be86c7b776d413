/*
 * Loads a delivered image list into the template editor's choose adapter, emptying it on null, and
 * redraws it. It then resets the bucket adapter from the view model's imageDataList, skipping any
 * adapter that is null.
 */
package app.editor

import com.jalvavio.view.TemplateEditActivity
import com.jalvavio.viewmodel.TemplateEditViewModel
import com.mimeria.net.data.ImageInfo

class TemplateEditImagesCallback(private val activity: TemplateEditActivity) : (List<ImageInfo>?) -> Unit {
    override fun invoke(b: List<ImageInfo>?) {
        if (activity.chooseImageAdapter != null) {
            if (b != null) {
                activity.chooseImageAdapter!!.items = b
            } else {
                activity.chooseImageAdapter!!.items.clear()
            }
            activity.chooseImageAdapter!!.notifyDataSetChanged()
        }

        if (activity.bucketImageAdapter != null) {
            activity.bucketImageAdapter!!.setItems((activity.viewModel as TemplateEditViewModel).imageDataList)
        }
    }
}
