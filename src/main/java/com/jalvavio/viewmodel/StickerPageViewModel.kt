/*
 * Pages stickers from a StickerPageModel, ten at a time, and publishes the accumulated list
 * through the inherited downloadList. refresh and loadMore record currentRequest and then call
 * getStickerData, which keeps stickerItems and pageNum in step. Completion is reported through
 * refreshDone or loadMoreDone, paging through hasNextPage, and emptiness through emptyState.
 */
package com.jalvavio.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.codec.BaseRepository
import com.jalvavio.view.Request
import toast.ToastUtil as MessageUtils
import app.model.StickerPageModel
import com.mimeria.net.data.db.bean.StickerDownloadBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class StickerPageViewModel(application: Application) : StickerDownLoadViewModel(application) {

    val categoryId = MutableLiveData<String>()
    val reloading = MutableLiveData<Boolean>()
    val hasNextPage = MutableLiveData<Boolean>()
    val loadMoreDone = MutableLiveData<Boolean>()
    val refreshDone = MutableLiveData<Boolean>()
    /**
     * This holds the last page loaded, and it only advances after a load-more succeeds, so a
     * failed load-more asks for the same page again.
     */
    var pageNum: Int = 1

    /**
     * The same list instance is posted every time, so observers receive this mutated list rather
     * than a copy.
     */
    var stickerItems: MutableList<StickerDownloadBean> = mutableListOf()
    @JvmField var emptyState = MutableLiveData<Boolean>()


    override fun createModel(): BaseRepository {
        return StickerPageModel()
    }

    /** The request that the next downloadList value answers. */
    var currentRequest = Request.NONE

    fun refresh() {
        currentRequest = Request.REFRESH
        getStickerData(false)
    }

    fun loadMore() {
        currentRequest = Request.LOADMORE
        getStickerData(true)
    }

    fun refreshData() = refresh()

    /**
     * 加载贴纸列表
     */
    fun getStickerData(isLoadMore: Boolean) {
        launchUI({
            val map = HashMap<String, Any>()
            categoryId.value?.let { map["categoryId"] = it }
            // For example, after a refresh pageNum is 1, so loadMore requests page 2 and pageNum
            // becomes 2 once that page arrives.
            map["pageNum"] = if (isLoadMore) pageNum + 1 else 1
            map["pageSize"] = 10
            withContext(Dispatchers.IO) {
                // When reloading is true, the recommendation call is used instead of the list
                // call, with the same parameter map.
                val data = if (reloading.value == true) {
                    (mModel as StickerPageModel).getStickerRecommend(map)
                } else {
                    (mModel as StickerPageModel).getStickerList(map)
                }
                // A null result changes nothing here, yet emptyState is still set to false below.
                data?.let {
                    if (isLoadMore) {
                        stickerItems.addAll(data.list)
                        // postValue is required because this code runs on Dispatchers.IO, away
                        // from the main thread.
                        downloadList.postValue(stickerItems)
                        loadMoreDone.postValue(true)
                        pageNum += 1
                    } else {
                        // A refresh resets paging and replaces the list instead of appending to
                        // it.
                        pageNum = 1
                        stickerItems.clear()
                        stickerItems.addAll(data.list)
                        downloadList.postValue(stickerItems)
                        refreshDone.postValue(true)
                    }
                    hasNextPage.postValue(data.hasNextPage)
                }
            }
            emptyState.value = false
        }, {
            it.errMsg?.let { MessageUtils.showError(it) }
            if (isLoadMore) {
                loadMoreDone.value = false
            } else {
                refreshDone.postValue(false)
            }

            // emptyState becomes true only when nothing has been shown yet, so a failure after a
            // successful page keeps the existing list.
            if (downloadList.value.isNullOrEmpty()) {
                emptyState.value = true
            }
        })

    }

}
