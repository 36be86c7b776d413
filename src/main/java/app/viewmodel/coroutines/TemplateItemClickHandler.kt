/*
 * Passes the image at position in imageInfoList to replaceImage. It throws if the list is unset or
 * the position is out of range.
 */
package app.viewmodel.coroutines

import com.jalvavio.viewmodel.TemplateEditViewModel
import com.mimeria.net.data.ImageInfo

suspend fun TemplateItemClickHandler(viewModel: TemplateEditViewModel, position: Int) {
    val imageInfo: ImageInfo = viewModel.imageInfoList.value!![position]
    viewModel.replaceImage(imageInfo)
}
