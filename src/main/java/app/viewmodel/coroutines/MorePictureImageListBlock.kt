/*
 * Loads the gallery images on Dispatchers.IO, publishes them to imageInfoList and places a Recent
 * folder with id 0 ahead of the bucket folders; if an image is already selected,
 * DefaultChooseCoroutine then runs on IO with it.
 */
package app.viewmodel.coroutines

import com.jalvavio.MyApplication
import com.jalvavio.R
import com.jalvavio.viewmodel.MorePictureViewModel
import com.mimeria.net.data.ImageData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MorePictureImageListBlock(
    private val viewModel: MorePictureViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val morePictureQueryBlock = MorePictureQueryBlock(viewModel)
        val imageList = withContext(Dispatchers.IO) {
            morePictureQueryBlock.invoke()
        }
        viewModel.imageInfoList.value = imageList
        // Done after the query has appended the bucket folders, so Recent lands at index 0; it
        // shares the list object just published.
        viewModel.imageDataList.add(
            0,
            ImageData(
                0,
                viewModel.getApplication<MyApplication>().getString(R.string.Recent),
                imageList
            )
        )
        val selectedImage = viewModel.selectedImage.value
        if (selectedImage != null) {
            // Throws if selectedImageList holds null while an image is selected.
            val selectedImageList = viewModel.selectedImageList.value!!
            withContext(Dispatchers.IO) {
                val defaultChooseCoroutine = DefaultChooseCoroutine(
                    viewModel,
                    selectedImage,
                    selectedImageList
                )
                defaultChooseCoroutine.invoke()
            }
        }
    }

}
