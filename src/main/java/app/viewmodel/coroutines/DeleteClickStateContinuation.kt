/*
 * Sets loadingState to whether any sticker is marked isChoose.
 */
package app.viewmodel.coroutines

import com.jalvavio.viewmodel.StickerManagerViewModel

class DeleteClickStateContinuation(
    private val viewModel: StickerManagerViewModel
) {
    suspend fun invoke() {
        viewModel.stickers.value?.let { stickers ->
            if (stickers.isEmpty()) {
                viewModel.loadingState.value = false
                return@let
            }
            // indexOfFirst gives -1 when nothing is chosen, so three unchosen stickers give false
            // and one chosen gives true.
            viewModel.loadingState.value = stickers.indexOfFirst { it.isChoose } != -1
        } ?: run {
            viewModel.loadingState.value = false
        }
    }
}
