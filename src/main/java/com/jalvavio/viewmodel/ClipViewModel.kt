/*
 * Supplies the LiveData behind the clip home screen: two local icon rows, draft records, banners,
 * home lists, hot stickers and a template entity. initData publishes the two lazily built icon
 * lists, and initDraftRecords hands draft loading and optional doodle cleanup to helper jobs.
 * onItemDownLoad downloads a template's bottom and skeleton images into the app's files directory
 * through downloadFile, updating the item's state and percentage text on the main thread. It then
 * stores a TemplateEntity in the database and marks the item ready. On a failure other than
 * cancellation it restores the item's earlier state and shows a toast.
 */
package com.jalvavio.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.codec.BaseRepository
import com.jalvavio.MyApplication
import com.jalvavio.R
import com.mimeria.net.api.ApiError
import retrofit2.HttpException
import com.mimeria.net.data.HomeListBean
import com.mimeria.net.data.ItemHomeBean
import com.mimeria.net.data.ItemIconBean
import com.mimeria.net.data.db.bean.StickerDownloadBean
import com.mimeria.net.data.TemplateData
import com.mimeria.net.data.TemplateEntity
import com.mimeria.net.data.db.MyDatabase
import com.mimeria.net.data.db.bean.DraftRecordBean
import logging.Logger
import ads.AnalyticsTracker
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.model.ClipModel
import app.viewmodel.coroutines.DoodleFileCleanupJob
import app.viewmodel.coroutines.InitDraftRecordsContinuation
import app.network.ApiClient
import toast.ToastUtil
import java.io.File
import java.io.FileOutputStream
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Ref

class ClipViewModel(application: Application) : StickerDownLoadViewModel(application) {

    var downloadJob: Job? = null

    var loadJob: Job? = null

    var draftRecords = MutableLiveData<List<DraftRecordBean>?>()
    var pageNum = 1
    val bannerList = MutableLiveData<List<ItemHomeBean>>()
    val homeList = MutableLiveData<MutableList<HomeListBean>>()
    val hotStickers = MutableLiveData<List<StickerDownloadBean>>()

    /** The two home requests that ClipHomeDataBuilder waits for. */
    var initHomeDataJob: Job? = null
    var homeDataCollectJob: Job? = null

    /** Rows built locally: collage layouts (type 4) and social canvases (type 0). */
    val puzzleList = MutableLiveData<List<ItemIconBean>>()
    val socialList = MutableLiveData<List<ItemIconBean>>()

    override fun createModel(): BaseRepository = ClipModel()

    val templateLiveData = MutableLiveData<TemplateEntity?>()

    /**
     * Social-canvas row, tagged "1" to "8" and built on first access. initData publishes this same
     * instance, so later changes to the list reach observers without a new value being set.
     */
    val iconList: ArrayList<ItemIconBean> by lazy {
        arrayListOf(
            ItemIconBean(R.drawable.gallery, "1"),
            ItemIconBean(R.drawable.ic_2_0, "2"),
            ItemIconBean(R.drawable.ic_3_0, "3"),
            ItemIconBean(R.drawable.ic_4_0, "4"),
            ItemIconBean(R.drawable.ic_5_0, "5"),
            ItemIconBean(R.drawable.ic_6_0, "6"),
            ItemIconBean(R.drawable.ic_7_0, "7"),
            ItemIconBean(R.drawable.ic_8_0, "8"),
        )
    }

    /**
     * Collage-layout row; its tags pair a count with a variant, such as "2_1" or "8_5".
     */
    val extraIconList: ArrayList<ItemIconBean> by lazy {
        arrayListOf(
            ItemIconBean(R.drawable.ic_2_1, "2_1"),
            ItemIconBean(R.drawable.ic_3_1, "3_0"),
            ItemIconBean(R.drawable.ic_4_1, "4_0"),
            ItemIconBean(R.drawable.ic_5_1, "5_0"),
            ItemIconBean(R.drawable.ic_6_1, "6_0"),
            ItemIconBean(R.drawable.ic_7_1, "7_0"),
            ItemIconBean(R.drawable.ic_8_1, "8_0"),
            ItemIconBean(R.drawable.ic_8_5_1, "8_5"),
            ItemIconBean(R.drawable.ic_9_1, "9_1"),
            ItemIconBean(R.drawable.ic_9_2, "9_2"),
        )
    }

    /**
     * LiveData.value must be set on the main thread, so call this from there.
     */
    fun initData() {
        puzzleList.value = extraIconList
        socialList.value = iconList
    }

    /**
     * Draft loading runs on viewModelScope's default dispatcher, while cleanup runs on IO in a
     * separate coroutine, so the two have no ordering between them.
     */
    fun initDraftRecords(isDeleteDoodles: Boolean = false) {
        viewModelScope.launch {
            InitDraftRecordsContinuation(this@ClipViewModel).invoke()
        }

        if (isDeleteDoodles) {
            viewModelScope.launch(Dispatchers.IO) {
                DoodleFileCleanupJob(this@ClipViewModel).run()
            }
        }
    }

    private suspend fun downloadFile(
        url: String,
        filePath: String,
        progressUI: suspend (Int) -> Unit
    ) {
        val response = ApiClient.apiService.download(url)
        // A missing body is turned into an HttpException, which the caller's generic Exception
        // handler treats as a network error.
        val body = response.body() ?: throw HttpException(response)
        val fileSize = body?.contentLength() ?: 0L
        val buff = ByteArray(1024)
        // Running total of bytes written, kept in an IntRef so the loop inside the nested lambdas
        // can update it.
        val sumRef = Ref.IntRef()
        body?.byteStream()?.use { inputStream ->
            withContext(Dispatchers.IO) {
                // Copy the body to the target file and report the percentage written
                FileOutputStream(File(filePath)).use { outputStream ->
                    var len: Int
                    // Reads up to 1024 bytes at a time until the stream returns -1.
                    while (inputStream.read(buff).also { len = it } != -1) {
                        outputStream.write(buff, 0, len)
                        sumRef.element += len
                        // Percent equals written bytes over contentLength; for example, 512 of
                        // 2048 bytes reports 25. The callback runs on the IO context, so callers
                        // switch to Main themselves.
                        progressUI((sumRef.element * 1.0f / fileSize * 100).toInt())
                    }
                }
            }
        }
    }

    fun onItemDownLoad(item: ItemHomeBean) {
        viewModelScope.launch {
            var fileImage: String? = null
            var fileCover: String? = null
            val oldState = item.state
            val oldStateStr = item.stateStr
            try {
                val sumProgress = Ref.IntRef()
                // The item holds state 2 during the download and 1 after success; the earlier
                // values were saved above so a failure can restore them.
                item.state = 2
                item.stateStr = "${sumProgress.element}%"

                // Files are named by itemId under filesDir/template, so downloading the same item
                // again overwrites them.
                val path = MyApplication.getContext()!!.filesDir.toString() + "/template"
                val file = File(path)
                if (!file.exists()) {
                    file.mkdirs()
                }
                if (!item.bottomImage.isNullOrEmpty()) {
                    fileImage = "$path/bottomImage_${item.itemId}.png"
                    // When a skeleton image follows, this first file fills only half the bar; for
                    // example, progress 60 is shown as 30%.
                    downloadFile(item.bottomImage!!, fileImage) { progress ->
                        sumProgress.element = if (!item.skeletonImage.isNullOrEmpty()) {
                            (progress / 2f).toInt()
                        } else {
                            progress
                        }
                        withContext(Dispatchers.Main) {
                            item.state = 2
                            item.stateStr = "${sumProgress.element}%"
                        }
                    }
                }

                if (!item.skeletonImage.isNullOrEmpty()) {
                    fileCover = "$path/coverImage_${item.itemId}.png"
                    // Continues from the half recorded above; with sumProgress 50 and progress 40,
                    // this shows 50 + 20 = 70%.
                    downloadFile(item.skeletonImage!!, fileCover) { progress ->
                        withContext(Dispatchers.Main) {
                            item.state = 2
                            item.stateStr = if (item.bottomImage.isNullOrEmpty()) {
                                "$progress%"
                            } else {
                                "${sumProgress.element + (progress / 2f).toInt()}%"
                            }
                        }
                    }
                }
                val itemId = item.itemId
                // The report is launched on its own with an empty error handler and is not
                // awaited, so its result never affects the download.
                launchUI({
                    (createModel() as ClipModel).potReport(itemId)
                }, {})

                // fileImage or fileCover stays null when the matching URL was empty.
                val templateEntity = TemplateEntity(
                    TemplateData(
                        item.itemId, fileImage, fileCover
                    ), item.itemList
                )
                // Runs only after both downloads have finished; the item is marked usable only
                // once the insert returns.
                MyDatabase.getInstance(getApplication<Application>()).templateDataDao
                    .insert(MyDatabase.getInstance(getApplication<Application>()), templateEntity)
                item.state = 1
                item.stateStr = MyApplication.getContext()!!.resources.getString(R.string.use)

                AnalyticsTracker.logEvent("templates_downloadc", item.itemId)

                AnalyticsTracker.logValue("templates", item.itemId)
            } catch (e: CancellationException) {
                Logger.log("Job is Cancel")
            } catch (e: Exception) {
                Logger.log("" + e.message + "")
                item.state = oldState
                item.stateStr = oldStateStr
                // An ApiError shows its own message, and any other exception shows the generic
                // network-error string.
                val error =
                    if (e is ApiError) e.errMsg.toString() else MyApplication.getContext()!!.getString(
                        R.string.http_net_error
                    )
                ToastUtil.showToast(error)
            }
        }
    }
}
