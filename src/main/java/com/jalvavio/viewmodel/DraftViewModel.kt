/*
 * Loads saved draft records from the app database into LiveData for a draft list, and keeps the
 * list positions the user has selected; initDraftRecords refreshes both, and the repository is
 * FinalModelH.
 */
package com.jalvavio.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.codec.BaseRepository
import app.model.FinalModelH
import com.mimeria.base.common.BaseViewModel
import com.mimeria.net.data.db.MyDatabase
import com.mimeria.net.data.db.bean.DraftRecordBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class DraftViewModel(application: Application) : BaseViewModel(application) {
    var draftRecords = MutableLiveData<List<DraftRecordBean>?>()
    val selectedPositions = MutableLiveData<MutableList<Int>>(ArrayList())
    var enabledFlag = MutableLiveData<Boolean>()

    override fun createModel(): BaseRepository {
        return FinalModelH()
    }

    fun initDraftRecords() {
        viewModelScope.launch {
            // Drafts are read from the database off the main thread
            draftRecords.value = withContext(Dispatchers.IO) {
                MyDatabase.getInstance(getApplication<Application>()).draftRecordDao.findList()
            }
        }
        // This runs as soon as launch returns, before the database read finishes, so the selection
        // is already empty when the new list arrives.
        selectedPositions.value?.clear()
    }

}
