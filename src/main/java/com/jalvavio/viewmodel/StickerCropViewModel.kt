/*
 * Supplies a CreateStickerModel as its repository and holds one private Float LiveData,
 * imageScaleListener, which no public member of this class exposes.
 */
package com.jalvavio.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.codec.BaseRepository
import app.model.CreateStickerModel
import com.mimeria.base.common.BaseViewModel

class StickerCropViewModel(application: Application): BaseViewModel(application) {
    private val imageScaleListener=MutableLiveData<Float>()

    override fun createModel(): BaseRepository {
        return CreateStickerModel()
    }
}
