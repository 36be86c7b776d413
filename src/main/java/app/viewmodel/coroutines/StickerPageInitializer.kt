/*
 * Builds the sticker download list on the IO dispatcher and then publishes it to stickerDownloads.
 * The order is fixed: first a bundled asset entry, then database records whose file exists on
 * disk, then entries from the view model's stickerList that have no matching database id. Only
 * that last group has its state recomputed and its label set.
 */
package app.viewmodel.coroutines

import ads.AdStateHolder
import app.model.CommonModel
import com.jalvavio.MyApplication
import com.jalvavio.R
import com.jalvavio.viewmodel.CommonViewModel
import com.mimeria.net.data.db.MyDatabase
import com.mimeria.net.data.db.bean.StickerDownloadBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

class StickerPageInitializer(private val model: CommonViewModel<CommonModel>) {
    suspend operator fun invoke() {
        val temp = arrayListOf<StickerDownloadBean>()
        withContext(Dispatchers.IO) {
            temp.add(StickerDownloadBean("0", "assets_emoji1", "file:///android_asset/assets_emoji1", 0).also { it.state = 1 })
            val list = MyDatabase.getInstance(model.getApplication()).stickerDownloadDao.findList()
            list.forEach {
                if (File(it.path).exists()) {
                    it.state = 1
                    temp.add(it)
                }
            }
            // Stickers whose id is not in the local database
            model.stickerList.filter { bean -> list.none { it.id == bean.id } }.also {
                if (it.isNotEmpty()) {
                    val it_ = it.toMutableList() as MutableList<StickerDownloadBean>
                    it_.forEach {
                        if (it.vipFlag) {
                            // For VIP entries, the state depends on whether AdStateHolder reports
                            // a loaded ad, and a null value counts as not loaded.
                            if(AdStateHolder.loadedLiveData.value == true) {
                                it.state = 0
                            } else {
                                it.state = 3
                            }
                        } else {
                            it.state = 0
                        }
                        it.stateStr = model.getApplication<MyApplication>().getString(R.string.free)
                    }
                    temp.addAll(it_)
                }
            }
        }
        // This is assigned after withContext returns, so stickerDownloads is set on the caller's
        // dispatcher and not on IO.
        model.stickerDownloads.value = temp
    }
}
