/*
 * Builds the sticker package list on the IO dispatcher and publishes it to stickerDownloads. The
 * list starts with the built-in asset entry, then adds downloaded packages whose files still
 * exist, then adds recommended packages that have not been downloaded. The recommendation result
 * is also stored in stickerList. Local entries get state 1, and recommended ones get 0 or 3.
 */
package app.viewmodel.coroutines

import app.model.CommonModel
import ads.AdStateHolder
import com.jalvavio.MyApplication
import com.jalvavio.R
import com.jalvavio.viewmodel.CommonViewModel
import com.mimeria.net.data.db.MyDatabase
import com.mimeria.net.data.db.bean.StickerDownloadBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

suspend fun CommonViewModel<CommonModel>.getStickerCategory(list: MutableList<StickerDownloadBean>) {
    withContext(Dispatchers.IO) {
        val bean = StickerDownloadBean(
            "0",
            "assets_emoji1",
            "file:///android_asset/assets_emoji1",
            0
        )
        bean.state = 1
        list.add(bean)
        val downloaded = MyDatabase.getInstance(getApplication()).stickerDownloadDao.findList()
        downloaded.forEach {
            //判断是否存在
            if (File(it.path).exists()) {
                it.state = 1
                list.add(it)
            }
        }
        val data = getStickerRecommend()

        data?.list?.also { it1 ->
            stickerList = it1
            // Only database rows are checked here, so a downloaded package whose file is missing
            // is skipped here and was already skipped above, leaving it out of the list
            // altogether.
            val filtered = it1.filter { b ->
                downloaded.none { d ->
                    b.id == d.id
                }
            }
            if (filtered.isNotEmpty()) {
                filtered.forEach { b ->
                    if (b.vipFlag) {
                        // VIP items get state 0 only when AdStateHolder reports loaded as true;
                        // otherwise 3.
                        b.state = if (AdStateHolder.loadedLiveData.value == true) 0 else 3
                    } else {
                        b.state = 0
                    }
                    b.stateStr = getApplication<MyApplication>().getString(R.string.free)
                }
                list.addAll(filtered)
            }
        }
    }
    // This publishes the caller's own list instance, which has been appended to rather than
    // replaced.
    stickerDownloads.value = list
}
