/*
 * Holds state for the text style screen; its only behaviour is supplying a TextStyleModel as its
 * repository.
 */
package com.jalvavio.viewmodel

import android.app.Application
import app.codec.BaseRepository
import app.model.TextStyleModel
import com.mimeria.base.common.BaseViewModel

/**
 * 文字样式的 LiveData 数据
 */
class TextStyleViewModel(application: Application) : BaseViewModel(application) {
    override fun createModel(): BaseRepository {
        return TextStyleModel()
    }

}
