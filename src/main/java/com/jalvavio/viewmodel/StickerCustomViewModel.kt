/*
 * Loads the custom stickers from a StickerCustomModel repository into stickers through launchUI.
 * getStickerDb casts mModel to that same type, so createModel and the cast must agree.
 */
package com.jalvavio.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.codec.BaseRepository
import toast.ToastUtil as MessageUtils
import app.model.StickerCustomModel
import com.mimeria.base.common.BaseViewModel
import com.mimeria.net.data.db.bean.StickerCustomBean

class StickerCustomViewModel(application: Application) : BaseViewModel(application) {

    val stickers = MutableLiveData<List<StickerCustomBean>>()


    override fun createModel(): BaseRepository {
        return StickerCustomModel()
    }

    /**
     * 获取数据库中的自定义贴纸
     */
    fun getStickerDb() {
        launchUI({
            // This assigns with value rather than postValue, and setValue must run on the main
            // thread.
            stickers.value = (mModel as StickerCustomModel).getStickerDb()
        }, {
            // On failure, only a non-null errMsg is shown, and stickers keeps its previous value.
            it.errMsg?.let { MessageUtils.showError(it) }
        })
    }

}
