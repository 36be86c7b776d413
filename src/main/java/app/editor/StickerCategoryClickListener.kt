/*
 * On a click in the category list, builds the image list for the chosen category and updates the
 * view model's LiveData. It sets the list, sets flagState to false and sets titleText to the
 * category name.
 */
package app.editor

import android.view.View
import com.mimeria.base.adapter.ItemClickListener
import com.jalvavio.view.PictureStickerActivity
import com.mimeria.net.data.ImageInfo

/**
 * Shows the images of the clicked sticker category in [PictureStickerActivity],
 * headed by an empty placeholder item.
 */
class StickerCategoryClickListener(
    private val activity: PictureStickerActivity
) : ItemClickListener() {

    override fun onItemClick(view: View?, position: Int) {
        val viewModel = activity.viewModel
        val list = ArrayList<ImageInfo>()
        // A blank ImageInfo goes first, so index 0 is a placeholder and the category's images
        // start at index 1.
        list.add(
            0, ImageInfo(
                0, "",
                0, "", ""
            )
        )
        // position indexes imageDataList directly, so an index outside it throws.
        list.addAll(viewModel.imageDataList[position].imageList)
        viewModel.imageInfoList.value = list
        viewModel.flagState.value = false
        viewModel.titleText.value = viewModel.imageDataList[position].name
    }
}
