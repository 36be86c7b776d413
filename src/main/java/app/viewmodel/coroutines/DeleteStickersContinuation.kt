/*
 * Runs sticker deletion on the IO dispatcher between showLoading and hideLoading. It posts an
 * empty refreshSticker event when something was deleted, then reloads the list.
 */
package app.viewmodel.coroutines

import androidx.lifecycle.viewModelScope
import com.jeremyliao.liveeventbus.LiveEventBus
import com.jalvavio.viewmodel.StickerManagerViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class DeleteStickersContinuation(
    private val viewModel: StickerManagerViewModel
) {
    suspend fun invoke() {
        viewModel.showLoading()
        val data = viewModel.stickers.value
        if(withContext(Dispatchers.IO) { DeleteSelectedStickers(data,viewModel).invoke() }){
            LiveEventBus.get("refreshSticker", String::class.java).post("") //刷新自定义贴纸
        }
        // The reload runs as a separate coroutine on viewModelScope, so hideLoading is called
        // without waiting for it.
        viewModel.viewModelScope.launch {
            InitStickerDataContinuation(viewModel).invoke()
        }
        viewModel.hideLoading()
    }
}
