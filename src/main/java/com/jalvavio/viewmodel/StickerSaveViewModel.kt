/*
 * Supplies StickerSaveModel as the repository for the base view model and keeps no state of its
 * own.
 */
package com.jalvavio.viewmodel

import android.app.Application
import app.model.StickerSaveModel
import app.codec.BaseRepository
import com.mimeria.base.common.BaseViewModel

class StickerSaveViewModel(application: Application) :
    BaseViewModel(application) {

    override fun createModel(): BaseRepository {
        return StickerSaveModel()
    }
}
