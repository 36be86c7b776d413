/*
 * Runs the sticker merge on the IO dispatcher, then sets the filled list on
 * stickerDownloadLiveData from the caller's context. The same mutable list is both filled and
 * published.
 */
package app.viewmodel.coroutines

import com.jalvavio.viewmodel.CreateStickerViewModel
import com.mimeria.net.data.db.bean.StickerDownloadBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 封装getStickerCategory函数的逻辑
 */
suspend fun StickerListLoader(viewModel: CreateStickerViewModel, data: MutableList<StickerDownloadBean>) {
    // 在IO线程中执行LocalStickerMerger(data)
    withContext(Dispatchers.IO) {
        LocalStickerMerger(data, viewModel)
    }
    
    // 更新LiveData数据
    viewModel.stickerDownloadLiveData.value = data
}
