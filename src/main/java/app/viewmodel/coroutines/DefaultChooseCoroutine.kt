/*
 * Marks the images of an ImageData as chosen in the view model's current image list, then
 * publishes that list and the chosen ones on the main thread.
 */
package app.viewmodel.coroutines

import com.jalvavio.viewmodel.MorePictureViewModel
import com.mimeria.net.data.ImageData
import com.mimeria.net.data.ImageInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DefaultChooseCoroutine(private val viewModel:MorePictureViewModel,private val data: ImageData,private val chooseData:MutableList<ImageInfo>) {
    suspend operator fun invoke(){
        val imageInfoDataList: MutableList<ImageInfo>? = viewModel.imageInfoList.value
        data.imageList.forEach {
            if (imageInfoDataList != null) {
                // indexOfFirst gives -1 when no entry shares the id, so unmatched images are
                // skipped. Only the first entry with a given id is marked.
                var index = imageInfoDataList.indexOfFirst { child -> it.id == child.id }
                if (index >=0){
                    imageInfoDataList[index].isChoose = true
                    imageInfoDataList[index].position = it.position
                    // The matched entries are changed in place, so the list set back below holds
                    // the same objects, now flagged and repositioned.
                    chooseData.add(imageInfoDataList[index])
                }
            }
        }

        withContext(Dispatchers.Main) {
            // A null list is published as an empty one. In that case chooseData gains nothing from
            // this call.
            viewModel.imageInfoList.value = imageInfoDataList ?: mutableListOf()
            viewModel.selectedImageList.value = chooseData
        }
    }
}
