/*
 * cancel does nothing until viewModel is set; then it writes false to isSaveSucceeded and true to
 * isLoading.
 */
package doodle

import com.jalvavio.viewmodel.CreateStickerViewModel

/**
 * Doodle panel state of CreateStickerActivity: closing the panel hides it and shows the tool list
 * again.
 */
class DoodleController {
    var viewModel: CreateStickerViewModel? = null

    fun cancel() {
        viewModel?.isSaveSucceeded?.value = false
        viewModel?.isLoading?.value = true
    }
}
