/*
 * Extends the download base class with a download list and a has-more flag, and switches the
 * repository to StickerMyPageModel.
 */
package com.jalvavio.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.codec.BaseRepository
import model.StickerMyPageModel
import com.mimeria.net.data.db.bean.StickerDownloadBean

class StickerMyPageViewModel(application: Application) : StickerDownLoadViewModel(application) {
    var downloads: MutableLiveData<List<StickerDownloadBean>> = MutableLiveData()
    @JvmField var hasMore = MutableLiveData<Boolean>()

    override fun createModel(): BaseRepository {
        return StickerMyPageModel()
    }

}
