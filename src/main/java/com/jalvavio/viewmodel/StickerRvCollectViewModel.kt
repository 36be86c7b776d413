package com.jalvavio.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.codec.BaseRepository
import model.StickerRvCollectModel
import com.mimeria.base.common.BaseViewModel
import com.mimeria.net.data.StickerItem

/**
 * Exposes StickerItem lists as LiveData with no loading logic, backed by a StickerRvCollectModel
 * repository.
 */
class StickerRvCollectViewModel(application: Application) : BaseViewModel(application) {

    var stickers: MutableLiveData<List<StickerItem>> = MutableLiveData()

    override fun createModel(): BaseRepository {
        return StickerRvCollectModel()
    }
}
