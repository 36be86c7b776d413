/*
 * A view model backed by SpareModelI whose only state is a private LiveData flag that starts
 * false.
 */
package com.jalvavio.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.codec.BaseRepository
import app.model.SpareModelI
import com.mimeria.base.common.BaseViewModel

class MattingViewModel(application: Application) : BaseViewModel(application) {
   private val isTriggerMorePayment = MutableLiveData(false)

    override fun createModel(): BaseRepository {
        return SpareModelI()
    }

}
