/*
 * A view model that only picks BaseModelJ as the repository for BaseViewModel and adds no state of
 * its own.
 */
package com.jalvavio.viewmodel

import android.app.Application
import app.codec.BaseRepository
import app.model.BaseModelJ
import com.mimeria.base.common.BaseViewModel

class EffectRvViewModel(application: Application) : BaseViewModel(application) {
    override fun createModel(): BaseRepository {
        return BaseModelJ()
    }
}
