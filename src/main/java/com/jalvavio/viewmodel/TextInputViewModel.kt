/*
 * Holds state for the text input screen; its only behaviour is supplying a TextInputModel as its
 * repository.
 */
package com.jalvavio.viewmodel

import android.app.Application
import app.codec.BaseRepository
import app.model.TextInputModel
import com.mimeria.base.common.BaseViewModel

/**
 * 文字输入的 LiveData 数据
 */
class TextInputViewModel(application: Application) : BaseViewModel(application) {
    override fun createModel(): BaseRepository {
        return TextInputModel()
    }
}
