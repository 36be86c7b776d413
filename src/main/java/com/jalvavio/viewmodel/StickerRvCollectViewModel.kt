package com.jalvavio.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.viewmodel.coroutines.GetCollectDataContinuation
import app.codec.BaseRepository
import model.StickerRvCollectModel
import com.mimeria.base.common.BaseViewModel
import com.mimeria.net.data.StickerItem
import kotlinx.coroutines.launch

/**
 * Exposes the collected stickers as LiveData, backed by a StickerRvCollectModel repository.
 */
class StickerRvCollectViewModel(application: Application) : BaseViewModel(application) {

    var stickers: MutableLiveData<List<StickerItem>> = MutableLiveData()

    override fun createModel(): BaseRepository {
        return StickerRvCollectModel()
    }

    /** Reloads the collected stickers from the database into [stickers]. */
    fun getCollectStickers() {
        viewModelScope.launch { GetCollectDataContinuation(this@StickerRvCollectViewModel) }
    }
}
