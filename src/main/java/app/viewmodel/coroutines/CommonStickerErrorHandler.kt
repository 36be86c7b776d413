/*
 * On an API error, publishes the sticker list this handler was built with to the model's
 * stickerDownloads and ignores the error's contents.
 */
package app.viewmodel.coroutines

import com.jalvavio.viewmodel.CommonViewModel
import com.mimeria.net.api.ApiError
import com.mimeria.net.data.db.bean.StickerDownloadBean
import app.model.CommonModel

class CommonStickerErrorHandler(
    private val model: CommonViewModel<CommonModel>,
    private val stickerList: List<StickerDownloadBean>,
) {
    suspend operator fun invoke(apiError: ApiError) {
        model.stickerDownloads.value = stickerList
    }
}
