/*
 * Builds the sticker page list for StickerVideoEditViewModel on the IO dispatcher. The list starts
 * with the built-in asset entry, then adds downloaded packages whose files exist, then adds
 * entries from stickers that are not already in the list. The result is assigned to stickerItems.
 */
package app.viewmodel.coroutines

import logging.Logger
import com.jalvavio.MyApplication
import com.jalvavio.R
import com.jalvavio.viewmodel.StickerVideoEditViewModel
import com.mimeria.net.data.db.MyDatabase
import com.mimeria.net.data.db.bean.StickerDownloadBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

suspend fun StickerVideoEditViewModel.initStickerPageData() {
    val list = ArrayList<StickerDownloadBean>()
    withContext(Dispatchers.IO) {
        //第一个是 assets 中的
        val bean = StickerDownloadBean(
            "0",
            "assets_emoji1",
            "file:///android_asset/assets_emoji1",
            0
        )
        bean.state = 1
        list.add(bean)
        val downloaded = MyDatabase.getInstance(getApplication()).stickerDownloadDao.findList()
        Logger.log("============已存在贴纸包数据${downloaded.size}==================")
        downloaded.forEach {
            if (File(it.path).exists()) {
                it.state = 1
                list.add(it)
            }
        }
        filterRecommendAndMergeToResult(list)
    }
    stickerItems.value = list
}

//推荐的内容需要去掉已下载的才展示
private fun StickerVideoEditViewModel.filterRecommendAndMergeToResult(
    list: ArrayList<StickerDownloadBean>
) {
    // Exclusion is checked against the list built so far, so a stickers entry matching a database
    // row whose file is missing stays in the result as not downloaded.
    val filtered = stickers.filter {
        list.none { d ->
            it.id == d.id
        }
    }
    if (filtered.isNotEmpty()) {
        filtered.forEach {
            // VIP entries always get state 3 here, with no ad-state check.
            if (it.vipFlag) {
                it.state = 3
            } else {
                it.state = 0
            }
            it.stateStr = getApplication<MyApplication>().getString(R.string.free)
        }
        //没下载的加入
        list.addAll(filtered)
    }
}
