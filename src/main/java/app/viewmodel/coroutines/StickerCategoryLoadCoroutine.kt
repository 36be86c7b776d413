/*
 * Appends to the caller's list in place. A built-in emoji asset comes first, then each stored
 * sticker whose file still exists, both with state 1. Recommended stickers not yet present by id
 * come last. Each of those gets state 0, or 3 for a vip sticker while ads are not loaded. With no
 * recommendation or a null recommendation list, it returns early and keeps the entries already
 * added.
 */
package app.viewmodel.coroutines

import com.jalvavio.MyApplication
import com.jalvavio.R
import com.jalvavio.viewmodel.StickerVideoEditViewModel
import com.mimeria.net.data.db.MyDatabase
import com.mimeria.net.data.db.bean.StickerDownloadBean
import ads.AdStateHolder
import app.model.CreateStickerModel
import java.io.File

object StickerCategoryLoadCoroutine {
    suspend fun run(stickerList: MutableList<StickerDownloadBean>,model: StickerVideoEditViewModel) {
        val asset = StickerDownloadBean("0","assets_emoji1","file:///android_asset/assets_emoji1",0)
        asset.state = 1
        stickerList.add(asset)
        // 读取本地的贴纸数据
        val localStickerList = MyDatabase.getInstance(model.getApplication()).stickerDownloadDao.findList()
        localStickerList.forEach { item ->
            if (File(item.path).exists()) {
                item.state = 1
                stickerList.add(item)
            }
        }
        val recommendSticker = (model.model as CreateStickerModel).getStickerRecommend()
        if (recommendSticker==null) return
        // When the recommendation list is null, run returns here and model.stickers keeps its
        // previous value.
        model.stickers = recommendSticker.list?:return
        // recommended stickers whose id is not in the list yet
        val removeList = model.stickers.filter { stickerList.find { item-> item.id==it.id }==null }
        // Example: if ids 0 and 5 are already present and the recommendations are 5 and 7, only 7
        // is in removeList and gets appended.
        removeList.forEach { item ->
            if (item.vipFlag){
                // Only an exact true counts as loaded, so a null ad state also gives a vip sticker
                // state 3.
                if(AdStateHolder.loadedLiveData.value !=true) {
                    item.state = 3
                }else{
                    item.state = 0
                }
            }else{
                item.state = 0
            }
            // Every appended recommendation gets the free label, whatever its state.
            item.stateStr = model.getApplication<MyApplication>().getString(R.string.free)
        }
        if (removeList.isNotEmpty()) {
            stickerList.addAll(removeList)
        }
    }

}
