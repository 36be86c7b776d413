/*
 * Binds a StickerManagerModel repository and declares LiveData for a sticker list and a loading
 * flag. No method here writes either field.
 */
package com.jalvavio.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.codec.BaseRepository
import model.StickerManagerModel
import com.mimeria.base.common.BaseViewModel
import com.mimeria.net.data.db.bean.StickerCustomBean

class StickerManagerViewModel(application: Application) : BaseViewModel(application) {
    /**
     * This is a var, so replacing the LiveData instance would leave observers of the old one
     * without updates.
     */
    var stickers: MutableLiveData<List<StickerCustomBean>> = MutableLiveData()
    val loadingState = MutableLiveData<Boolean>()
    override fun createModel(): BaseRepository {
       return StickerManagerModel()
    }
}
