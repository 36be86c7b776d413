/*
 * Pushes a new image list into the sticker screen's image adapter, clearing it when the list is
 * null. It then refreshes the bucket adapter from the view model's image data.
 */
package app.editor

import com.jalvavio.view.PictureStickerActivity
import com.mimeria.net.data.ImageInfo

internal class PictureStickerImageListUpdater(
    private val activity: PictureStickerActivity,
) : (List<ImageInfo>?) -> Unit {

    override fun invoke(list: List<ImageInfo>?) {
        val adapter = activity.imageAdapter
        if (adapter != null) {
            if (list != null) {
                adapter.setItems(list)
            } else {
                adapter.items.clear()
            }
            adapter.notifyDataSetChanged()
        }

        activity.bucketAdapter?.setItems(activity.viewModel.imageDataList)
    }
}
