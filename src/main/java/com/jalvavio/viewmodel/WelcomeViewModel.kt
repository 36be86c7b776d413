/*
 * Gives WelcomeViewModel a SpareModelO as its BaseRepository by overriding createModel, and adds
 * nothing else.
 */
package com.jalvavio.viewmodel

import android.app.Application
import app.codec.BaseRepository
import app.model.SpareModelO
import com.mimeria.base.common.BaseViewModel

class WelcomeViewModel(application: Application) : BaseViewModel(application) {

    override fun createModel(): BaseRepository {
        return SpareModelO()
    }
}
