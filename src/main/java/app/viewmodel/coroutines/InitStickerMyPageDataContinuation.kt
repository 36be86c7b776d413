/*
 * Reads the created-sticker download rows from MyDatabase off the main thread, then publishes them
 * on the view model together with the hasMore flag.
 */
package app.viewmodel.coroutines

import android.app.Application
import com.jalvavio.viewmodel.StickerMyPageViewModel
import com.mimeria.net.data.db.MyDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun InitStickerMyPageDataContinuation(model: StickerMyPageViewModel) {
    val downloads = model.downloads
    // The database read runs on the IO dispatcher, and both LiveData writes happen only after it
    // returns.
    val data = withContext(Dispatchers.IO) {
        MyDatabase.getInstance(model.getApplication<Application>()).stickerDownloadDao.findListByCreate()
    }
    // An empty result sets hasMore to true.
    val hasMore = data.isEmpty()
    model.hasMore.value = hasMore
    downloads.value = data
}
