/*
 * A view model that only picks SpareModelH as the repository for BaseViewModel and adds no state
 * of its own.
 */
package com.jalvavio.viewmodel

import android.app.Application
import app.codec.BaseRepository
import app.model.SpareModelH
import com.mimeria.base.common.BaseViewModel

class MaterialViewModel(application: Application) : BaseViewModel(application) {

    override fun createModel(): BaseRepository {
        return SpareModelH()
    }
}
