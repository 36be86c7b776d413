/*
 * On an API error, publishes the category list this handler holds to the view model's stickerList
 * and ignores the error itself.
 */
package app.viewmodel.coroutines

import com.jalvavio.viewmodel.StickerViewModel
import com.mimeria.net.api.ApiError
import com.mimeria.net.data.StickerData

class StickerCategoryErrorHandler(
    private val viewModel: StickerViewModel,
    private val stickerList: List<StickerData>,
) {
    suspend operator fun invoke(apiError: ApiError) {
        viewModel.stickerList.value = stickerList
    }
}
