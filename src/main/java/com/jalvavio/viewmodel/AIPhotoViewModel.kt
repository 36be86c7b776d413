/*
 * Loads the home data from AiPhotoModel and publishes only the items of type-3 groups as a single
 * flat list. isLoading reports the outcome of each load.
 */
package com.jalvavio.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.codec.BaseRepository
import app.image.bitmap.TimeFormatter
import app.model.AiPhotoModel
import com.mimeria.base.common.BaseViewModel
import com.mimeria.net.data.HomeListBean
import com.mimeria.net.data.ItemHomeBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext

class AIPhotoViewModel(application: Application) : BaseViewModel(application) {
    val aiList: MutableLiveData<MutableList<ItemHomeBean>> = MutableLiveData()
    val isLoading: MutableLiveData<Boolean> = MutableLiveData()
    private var loadJob: Job? = null
    override fun createModel(): BaseRepository {
        return AiPhotoModel()
    }

    /**
     * Returns early while an earlier load is still active, so repeated calls start at most one
     * load at a time.
     */
    fun myInitAiFilter() {
        val job = loadJob
        if (job != null && !job.isCompleted && !job.isCancelled) {
            return
        }
        loadJob = launchUI(
            {
                val aiData: MutableList<ItemHomeBean> = mutableListOf()
                val data: MutableList<HomeListBean>? = (model as AiPhotoModel).getHomeAiModel()
                // Filtering runs on the IO dispatcher, and the LiveData values are set only after
                // it returns, because LiveData.value may only be set on the main thread.
                withContext(Dispatchers.IO) {
                    // Null or empty data, or no matching groups, still posts an empty list;
                    // matching groups are appended in their original order, so groups [A, B] then
                    // [C] give [A, B, C].
                    if (data?.isNotEmpty() == true) {
                        data.forEach { itHomeData ->
                            if (itHomeData.type == 3 && itHomeData.list?.isNotEmpty() == true) {
                                aiData.addAll(itHomeData.list!!)
                            }
                        }
                    }
                }
                aiList.value = aiData
                isLoading.value = false
            },
            {
                // The failure block sets isLoading to true and shows the error's message only when
                // there is one.
                isLoading.value = true
                it.message?.let { it1 -> TimeFormatter.showMessage(it1) }
            }
        )
    }
}
