/*
 * Holds the font category list and the selected category as LiveData for observers, with
 * TextTypefaceModel as its repository.
 */
package com.jalvavio.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.codec.BaseRepository
import app.model.TextTypefaceModel
import com.mimeria.base.common.BaseViewModel
import com.mimeria.net.data.FontTypeBean

class TextTypefaceViewModel(app: Application) : BaseViewModel(app) {
    val fontTypeListData = MutableLiveData<List<FontTypeBean>>()
    val selectedCategory= MutableLiveData<Int>()
    override fun createModel(): BaseRepository? {
        return TextTypefaceModel()
    }




}
