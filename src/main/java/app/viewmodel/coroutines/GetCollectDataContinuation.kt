/*
 * Loads the collected-sticker list from the database on the IO dispatcher, then assigns it to the
 * view model's stickers holder back on the caller's context.
 */
package app.viewmodel.coroutines

import com.jalvavio.MyApplication
import com.jalvavio.viewmodel.StickerRvCollectViewModel
import com.mimeria.net.data.db.MyDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun GetCollectDataContinuation(model: StickerRvCollectViewModel) {
    val stickers = model.stickers
    var temp = withContext(Dispatchers.IO) {
        val database = MyDatabase.getInstance(MyApplication.instance!!)
        database.collectStickerDao.findList()
    }
    // The assignment runs after withContext returns, so it happens on the calling coroutine's
    // context, not the IO thread.
    stickers.value = temp
}
