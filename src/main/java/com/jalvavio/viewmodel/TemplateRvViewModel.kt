/*
 * Backs a paged template list and template downloads. getTemplateData builds a query from
 * categoryId and currentPage, asks TemplateRvModel for recommended or regular templates depending
 * on isSearching, and publishes the result through templates, hasNextPage and the refresh or
 * load-more flags. downloadStream copies a response body to a file while reporting percent
 * progress, and download hands a position to TemplateDownloadCoroutine.
 */
package com.jalvavio.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.codec.BaseRepository
import app.model.TemplateRvModel
import app.viewmodel.coroutines.TemplateDownloadCoroutine
import com.mimeria.base.common.BaseViewModel
import com.mimeria.net.data.TemplateBean
import com.mimeria.net.data.TemplateEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.network.ApiClient
import toast.showToast as show
import java.io.FileOutputStream
import retrofit2.HttpException

class TemplateRvViewModel(application: Application) : BaseViewModel(application) {
    val categoryId = MutableLiveData<String>()
    val isSearching = MutableLiveData<Boolean>()
    /**
     * Last page loaded into templates; a load-more request asks for the page after it and advances
     * this only once that page arrives.
     */
    var  currentPage = 1   // 当前页码
    val hasNextPage = MutableLiveData<Boolean>()
    val isLoadingMore = MutableLiveData<Boolean>() // 加载更多是否成功
    val isRefreshing = MutableLiveData<Boolean>() // 刷新是否成功
    val templates = MutableLiveData<MutableList<TemplateBean>>(ArrayList())
    val templateEntity = MutableLiveData<TemplateEntity>()
    @JvmField val isLoading = MutableLiveData<Boolean>(false)

    suspend fun downloadStream(
        url: String,
        path: String,
        onProgress: suspend (percent: Int) -> Unit
    ) {
        val response = ApiClient.apiService.download(url)
        // An error status has no body; it fails the download instead of saving a missing file.
        val length = response.body()?.contentLength() ?: throw HttpException(response)
        val data = ByteArray(1024)
        var count: Int
        // Reading and writing run on the IO dispatcher, so onProgress is also called from that
        // context.
        response.body()?.byteStream()?.use { input ->
            withContext(Dispatchers.IO) {
                // 将下载流写入文件并回调进度
                FileOutputStream(path).use { output ->
                    var total = 0L
                    while (true) {
                        count = input.read(data)
                        if (count == -1) break
                        output.write(data, 0, count)
                        total += count
                        // Called once per chunk of up to 1024 bytes with the percent read so far.
                        // For 2500 bytes it gets 40, 81, then 100.
                        onProgress((total * 100 / length).toInt())
                    }
                }
            }
        }
    }

    override fun createModel(): BaseRepository {
        return TemplateRvModel()
    }

    fun download(position: Int) {
        // Runs in viewModelScope, so the download is cancelled when the view model is cleared.
        viewModelScope.launch { TemplateDownloadCoroutine(this@TemplateRvViewModel, position)(this) }
    }

    fun getTemplateData(isLoadMore: Boolean) {
        launchUI({
            val map = hashMapOf<String, Any>()
            categoryId.value?.let { map["categoryId"] = it }
            // Refresh always requests page 1; with currentPage 2, a load more requests page 3 and,
            // on success, currentPage becomes 3.
            map["pageNum"] = if (isLoadMore) currentPage + 1 else 1
            map["pageSize"] = 10

            withContext(Dispatchers.IO) {
                val entity = if (isSearching.value == true ) (_model as TemplateRvModel).getTemplateRecommend(map)
                else (_model as TemplateRvModel).getTemplateList(map)

                entity?.also {
                    if (isLoadMore) {
                        // The += appends the new page in place to the existing list, and posting
                        // that same list then notifies observers.
                        it.list?.let { templates.value!! += it }
                        templates.postValue(templates.value)
                        isLoadingMore.postValue(true)
                        currentPage++  // 只有加载更多时才更新页码
                    } else {
                        currentPage = 1  // 刷新时重置页码
                        templates.postValue(it.list?.toMutableList())
                        isRefreshing.postValue(true)
                    }
                    // Set from each successful response, whether it was a refresh or a load more.
                    hasNextPage.postValue(it.hasNextPage)
                }
            }
            // Reached only when the request returns without error; a null entity still clears
            // isLoading but leaves the list, page and flags untouched.
            isLoading.value = false
        }, {
            // 错误处理
            if (isLoadMore) isLoadingMore.value = false
            else isRefreshing.postValue(false)
            // isLoading is set only while no templates are shown, so a failed load more over
            // existing items leaves it as is.
            if (templates.value.isNullOrEmpty()) isLoading.value = true
            it.errMsg?.show()
        })
    }

}
