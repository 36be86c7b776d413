/*
 * Deletes one downloaded sticker: its files and database row are removed on the IO dispatcher,
 * then the entry is dropped from the view model's list and a refresh event is posted.
 */
package app.viewmodel.coroutines

import android.app.Application
import com.jeremyliao.liveeventbus.LiveEventBus
import com.jalvavio.viewmodel.StickerSettingViewModel
import com.mimeria.net.data.db.MyDatabase
import com.mimeria.net.data.db.bean.StickerDownloadBean
import app.image.bitmap.FileUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

suspend fun OnItemDelContinuation(viewModel: StickerSettingViewModel, position: Int) {
    val list:MutableList<StickerDownloadBean>? = viewModel.stickerList.getValue()
    // Throws if the list is null or the position is out of range; the item is captured here,
    // before the IO work.
    val item = list!!.get(position)
    withContext(Dispatchers.IO) {
        FileUtils.deleteRecursively(File(item.path))
        MyDatabase.getInstance(viewModel.getApplication<Application>()).stickerDownloadDao.delete(item.id)
    }

    val stickerList = viewModel.stickerList
    val collect = stickerList.getValue()
    // Removes the captured item by equality rather than by index.
    collect!!.remove(item)
    stickerList.setValue(collect)
    // The payload is an empty string; the post itself is the signal.
    LiveEventBus.get<String>("stickerPageRefresh").post("")
}
