/*
 * Backs a paged list of typeface entries and downloads a chosen entry's font file to disk.
 * getTextTypefaceData asks the repository for a page and appends it to one list, then posts that
 * list, so each posted value holds every page fetched so far. downloadFile marks the entry as
 * loading and writes the response body to the given file on the IO dispatcher. It then reassigns
 * the list so observers see the change. Both calls go through launchUI with a success block and an
 * error block that shows errMsg.
 */
package com.jalvavio.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.codec.BaseRepository
import app.image.bitmap.TimeFormatter
import logging.Logger
import app.model.TextTypefaceRvModel
import app.network.ApiClient
import com.mimeria.base.common.BaseViewModel
import com.mimeria.net.data.TextTypefaceBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import java.io.FileOutputStream

class TextTypefaceRvViewModel(app: Application) : BaseViewModel(app) {
    val typefaceListData : MutableLiveData<List<TextTypefaceBean>> = MutableLiveData()
    private var pageNum = 1
    private var loadedTypefaces = mutableListOf<TextTypefaceBean>()
    val hasNextPage= MutableLiveData<Boolean>()
    val isLoadingMore= MutableLiveData<Boolean>()
    val categoryId= MutableLiveData<Int>()

    val downloadedPosition = MutableLiveData<Int>()

    private val dataListUpdate = MutableLiveData<Any>()


    override fun createModel(): BaseRepository {
        return TextTypefaceRvModel()
    }




    fun getTypefaceList(): MutableLiveData<List<TextTypefaceBean>> {
        return typefaceListData
    }


    /**
     * Clears isChoose on every loaded entry only when no category is stored or the stored one
     * differs from the argument. For example, stored 3 and passed 5 clears the entries, while
     * passed 3 keeps them. The stored categoryId is not changed here, and the list must already be
     * loaded or the !! throws.
     */
    fun resetChoices(categoryId:Int){
        if (this.categoryId.value==null||this.categoryId.value!!.toInt()!=categoryId){
            typefaceListData.value!!.forEach{
                it.isChoose=false
            }
        }
    }

    fun downloadFile(position: Int, file: File) {
        // The isLoading flag stops a second download of the same entry from starting while one is
        // running.
        if (typefaceListData.value!![position].isLoading){
            return
        }
        launchUI(
            {
                typefaceListData.value!![position].isLoading=true
                val response = ApiClient.apiService.download(
                    typefaceListData.value!![position].fontUrl
                )
                // If the body is null, nothing is written, and the file check below decides the
                // outcome; readBytes holds the whole font in memory before writing it.
                response.body()?.byteStream()?.use {
                    // access File API in IO thread
                    withContext(Dispatchers.IO){
                        FileOutputStream(file).use {
                            output -> output.write(it.readBytes())
                        }
                    }

                }
                Logger.log("===字体下载状态${file?.exists()}==")
                typefaceListData.value!![position].isLoading=false
                // Reassigning the same list instance still notifies LiveData observers, so rows
                // redraw with the cleared isLoading flag.
                if (file?.exists()==true){
                    downloadedPosition.value=position
                    typefaceListData.value=typefaceListData.value!!
                }

            },
            {
                typefaceListData.value!![position].isLoading=false
                it.errMsg?.let { it1 -> TimeFormatter.show(it1) }
            }
        )

    }

    fun getTextTypefaceData(isLoadMore:Boolean) {


        val map = HashMap<String, Any?>()
        launchUI(
            {

                // Load-more asks for pageNum + 1 but increments pageNum only after a successful
                // response, so a failed load-more retries the same page. For example, with pageNum
                // 1 it requests page 2 and then moves pageNum to 2.
                map["pageNum"] = if (isLoadMore) pageNum + 1 else pageNum
                map["pageSize"] = 100
                map["categoryId"] = categoryId.value
                (model as TextTypefaceRvModel).getTextTypefaceData(map as Map<String, Any>)?.let {


                    // loadedTypefaces is only ever appended to, never replaced.
                    it?.list?.let { it1 -> loadedTypefaces?.addAll(it1) }
                    typefaceListData.postValue(loadedTypefaces)
                    if (isLoadMore) {
                        // isLoadingMore is posted true on success and set false only in the error
                        // block.
                        isLoadingMore.postValue(true)
                        pageNum++
                    }

                    hasNextPage.postValue(it.hasNextPage)

                }

            },
            {
                it.errMsg?.let { it1 -> TimeFormatter.show(it1) }
                if (isLoadMore){
                    isLoadingMore.value=false
                }

            })

    }
}
