/*
 * Only supplies a StickerAllModel as the repository for BaseViewModel and adds no state or methods
 * of its own.
 */
package com.jalvavio.viewmodel

import android.app.Application
import app.codec.BaseRepository
import model.StickerAllModel
import com.mimeria.base.common.BaseViewModel

class StickerAllViewMode(application: Application): BaseViewModel(application) {
    override fun createModel(): BaseRepository {
        return StickerAllModel()
    }
}
