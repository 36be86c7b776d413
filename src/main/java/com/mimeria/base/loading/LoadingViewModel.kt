/*
 * Binds this view model to its data layer by handing BaseViewModel a new LoadingRepository from
 * createModel.
 */
package com.mimeria.base.loading

import android.app.Application
import app.codec.BaseRepository
import loading.LoadingRepository
import com.mimeria.base.common.BaseViewModel

class LoadingViewModel(application: Application) : BaseViewModel(application) {

    override fun createModel(): BaseRepository {
        return LoadingRepository()
    }

}
