/*
 * Exposes an observable list of StickerData, backed by the StickerModel repository; nothing here
 * fills the list.
 */
package com.jalvavio.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.codec.BaseRepository
import app.model.StickerModel
import com.mimeria.base.common.BaseViewModel
import com.mimeria.net.data.StickerData

class StickerViewModel(application: Application) : BaseViewModel(application) {

    var stickerList = MutableLiveData<List<StickerData>>()

    override fun createModel(): BaseRepository {
        return StickerModel()
    }
}
