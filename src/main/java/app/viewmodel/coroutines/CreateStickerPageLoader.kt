/*
 * Builds the sticker list for the create-sticker page. The built-in asset sticker comes first,
 * then stored download records whose file still exists, then the entries from stickerDownloadList
 * that are not in the list yet. The database and file checks run on the IO dispatcher. The
 * finished list is published to stickerDownloadLiveData after control returns to the caller's
 * context.
 */
package app.viewmodel.coroutines

import android.app.Application
import com.jalvavio.MyApplication
import com.jalvavio.R
import com.jalvavio.viewmodel.CreateStickerViewModel
import com.mimeria.net.data.db.MyDatabase
import com.mimeria.net.data.db.bean.StickerDownloadBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import logging.Logger
import java.io.File

suspend fun CreateStickerViewModel.loadStickerPage(){
    val downloadIds = mutableListOf<StickerDownloadBean>()
    withContext(Dispatchers.IO) {
        //添加默认贴纸
        val defaultSticker =
            StickerDownloadBean("0", "assets_emoji1", "file:///android_asset/assets_emoji1", 0)
        // State 1 is the state given to each entry whose file is present. The built-in entry uses
        // id "0", so a listed sticker with that id is never added as pending.
        defaultSticker.state = 1
        downloadIds.add(defaultSticker)
        //从数据库中读取已存在的贴纸
        val stickerList = MyDatabase.getInstance(getApplication<Application>()).stickerDownloadDao.findList()
        Logger.log("============已存在贴纸包数据${stickerList.size}==================")
        stickerList.forEach {
            val file = File(it.path)
            // A record whose file is gone is skipped here, so if stickerDownloadList contains it,
            // it is treated as pending below.
            if (file.exists()) {
                //贴纸包文件存在，添加到列表
                it.state = 1
                downloadIds.add(it)
            }
        }
        //对照列表中已存在的贴纸包，找出未下载的贴纸包
        val waitDownload = stickerDownloadList.filter { sticker -> !downloadIds.any { sticker.id == it.id } }
        if (waitDownload.isNotEmpty()) {
            //将未下载的添加到列表
            waitDownload.forEach {
                if (it.vipFlag) {
                    it.state = 3
                } else {
                    it.state = 0
                }
                it.stateStr = getApplication<MyApplication>().getString(R.string.free)
            }
            downloadIds.addAll(
                waitDownload
            )
        }
    }

    // This is assigned outside withContext, so it runs on the caller's dispatcher rather than IO.
    stickerDownloadLiveData.value = downloadIds
}
