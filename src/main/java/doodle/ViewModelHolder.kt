/*
 * cancel does nothing until viewModel is set; then it writes false to isTrimming and true to
 * isVisible.
 */
package doodle

import com.jalvavio.viewmodel.StickerVideoEditViewModel

/**
 * Doodle panel state of StickerVideoEditActivity: closing the panel hides it and shows the tool
 * list again.
 */
class ViewModelHolder {
    var viewModel: StickerVideoEditViewModel? = null

    fun cancel() {
        viewModel?.isTrimming?.value = false
        viewModel?.isVisible?.value = true
    }
}
