/*
 * Fills data with stickers in three stages: the built-in asset sticker first, then stored
 * downloads whose files still exist, then recommended stickers whose ids are not yet present.
 * Recommended entries get state 0, but a VIP entry gets 3 unless ads have finished loading. If the
 * recommendation call yields null or has no list, the function returns early and data keeps only
 * the local entries.
 */
package app.viewmodel.coroutines

import ads.AdStateHolder
import android.app.Application
import app.model.CreateStickerModel
import com.jalvavio.MyApplication
import com.jalvavio.R
import com.jalvavio.viewmodel.CreateStickerViewModel
import com.mimeria.net.data.db.MyDatabase
import com.mimeria.net.data.db.bean.StickerDownloadBean
import java.io.File

/**
 * 封装getStickerCategory函数中的LocalStickerMerger逻辑
 */
suspend fun LocalStickerMerger(data: MutableList<StickerDownloadBean>, viewModel: CreateStickerViewModel) {
    val Sticker = StickerDownloadBean( "0", "assets_emoji1", "file:///android_asset/assets_emoji1", 0)
    Sticker.state = 1
    data.add(Sticker)
    val list =
        MyDatabase.getInstance(viewModel.getApplication<Application>()).stickerDownloadDao.findList()
    for (bean in list) {
        val path = bean!!.path
        // Database rows whose file is gone from disk are skipped, so only entries with an existing
        // file are added with state 1.
        if (File(path).exists()) {
            bean.state = 1
            data.add(bean)
        }
    }
    //合并推荐的表情列表
    val resp = (viewModel.model as CreateStickerModel).getStickerRecommend()
    if (resp == null) return
    val list1 = resp.list ?: return
    viewModel.stickerDownloadList = list1

    //筛选出不在列表中的
    val downloadList = ArrayList<StickerDownloadBean>()
    // Each recommended id is checked against everything already in data, including the asset
    // sticker with id "0".
    for (bean1 in list1) {
        var exist = false
        for (bean2 in data) {
            if (bean1!!.id == bean2.id) {
                exist = true
                break
            }
        }
        if (!exist) {
            downloadList.add(bean1)
        }
    }

    if (downloadList.isNotEmpty()) {
        for (bean in downloadList) {
            if (bean!!.vipFlag) {
                val loadedFinish = AdStateHolder.loadedLiveData.value
                // A null loaded value counts as not finished, so the state is 3.
                bean.state = if (loadedFinish == true) 0 else 3
            } else {
                bean.state = 0
            }
            bean.stateStr = viewModel.getApplication<MyApplication>().getString(R.string.free)
        }
        data.addAll(downloadList)
    }
}
