/*
 * Loads the custom sticker list from the database using the application context. The call blocks,
 * so InitStickerDataContinuation runs it on the IO dispatcher.
 */
package app.viewmodel.coroutines

import com.jalvavio.MyApplication
import com.jalvavio.viewmodel.StickerManagerViewModel
import com.mimeria.net.data.db.MyDatabase
import com.mimeria.net.data.db.bean.StickerCustomBean

class FetchStickerList(
    private val viewModel: StickerManagerViewModel
) {
    fun invoke(): List<StickerCustomBean>? {
        val database: MyDatabase = MyDatabase.getInstance(viewModel.getApplication<MyApplication>().applicationContext)
        return database.stickerCustomDao.findList()
    }
}
