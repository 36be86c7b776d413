/*
 * Runs the sticker image query on IO, puts a Recent folder with id 0 first in imageDataList and
 * publishes the images behind a blank ImageInfo at position 0.
 */
package app.viewmodel.coroutines

import com.jalvavio.MyApplication
import com.jalvavio.R
import com.jalvavio.viewmodel.PictureStickerViewModel
import com.mimeria.net.data.ImageData
import com.mimeria.net.data.ImageInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PictureStickerImageListBlock(
    private val viewModel: PictureStickerViewModel
) {

    suspend operator fun invoke() {
        val pictureStickerQueryBlock = PictureStickerQueryBlock(viewModel)
        val imageList = withContext(Dispatchers.IO) {
            pictureStickerQueryBlock.invoke()
        }
        viewModel.imageDataList.add(
            0,
            ImageData(
                0,
                viewModel.getApplication<MyApplication>().getString(R.string.Recent),
                imageList
            )
        )
        // The first entry is an empty placeholder item
        val imageInfoList = mutableListOf<ImageInfo>()
        imageInfoList.add(0, ImageInfo(0, "", 0, "", ""))
        // The published list is a copy, so 3 queried images give 4 entries here while Recent keeps
        // its 3.
        imageInfoList.addAll(imageList)
        viewModel.imageInfoList.value = imageInfoList
    }

}
