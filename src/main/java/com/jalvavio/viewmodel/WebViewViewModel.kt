/*
 * Gives WebViewViewModel a SpareModelM as its BaseRepository by overriding createModel, and adds
 * nothing else.
 */
package com.jalvavio.viewmodel

import android.app.Application
import app.codec.BaseRepository
import app.model.SpareModelM
import com.mimeria.base.common.BaseViewModel

class WebViewViewModel(application: Application) : BaseViewModel(application) {

    override fun createModel(): BaseRepository {
        return SpareModelM()
    }
}
