/*
 * Suspend handler for a failed load of the created-sticker list; it receives the list gathered so
 * far along with the error.
 */
package app.viewmodel.coroutines

import com.jalvavio.viewmodel.CreateStickerViewModel
import com.mimeria.net.api.ApiError
import com.mimeria.net.data.db.bean.StickerDownloadBean

suspend fun CreateStickerListErrorHandler(viewModel: CreateStickerViewModel, data: MutableList<StickerDownloadBean>, error: ApiError) {
    // The error is ignored, and whatever data already holds is still shown.
    viewModel.stickerDownloadLiveData.value = data
}
