/*
 * Reloads stickers through FetchStickerList on the IO dispatcher and stores the result, which may
 * be null, in stickers.
 */
package app.viewmodel.coroutines

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.jalvavio.viewmodel.StickerManagerViewModel

class InitStickerDataContinuation(
    private val viewModel: StickerManagerViewModel
) {
    suspend fun invoke() {
        viewModel.stickers.value = withContext(Dispatchers.IO) { FetchStickerList(viewModel).invoke() }
    }
}
