/*
 * Downloads a template's bottom and cover images into the app's files directory, reports the
 * download, stores the local paths in the database and marks the item ready to use. The download
 * callbacks update the item's progress text, and when both images exist each one counts for half.
 * Cancellation is only logged. Any other exception restores the item's earlier state and text and
 * shows a message.
 */
package app.viewmodel.coroutines

import ads.AnalyticsTracker
import app.image.bitmap.TimeFormatter
import com.jalvavio.MyApplication
import com.jalvavio.R
import com.jalvavio.viewmodel.TemplateRvViewModel
import com.mimeria.net.api.ApiError
import com.mimeria.net.data.TemplateData
import com.mimeria.net.data.TemplateEntity
import com.mimeria.net.data.db.MyDatabase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import logging.log
import java.io.File
import java.util.concurrent.CancellationException

class TemplateDownloadCoroutine(
    private val viewModel: TemplateRvViewModel, private val position: Int
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // This runs outside the try, so a null templates value or an invalid position throws to
        // the caller. The state and text captured next are what a failure restores.
        val item = viewModel.templates.value!![position]
        var beforeState = item.state
        var beforeStateStr = item.stateStr
        var sumProgress = 0
        try {
            //启动下载
            //更改状态
            item.state = 2
            // The item shows 0% before any bytes arrive.
            item.stateStr = "${sumProgress}%"
            //获取下载路径
            val path =
                "${MyApplication.instance!!.filesDir}/template"
            //如果文件路径不存在，则创建该路径
            val f = File(path)
            if (!f.exists()) f.mkdirs()

            var bottomImagePath: String? = null
            var coverImagePath: String? = null
            // A null or empty URL skips that image, and its path stays null in the stored record.
            if (!item.bottomImage.isNullOrEmpty()) {
                // File names carry the item id, so a repeated download of the same template writes
                // to the same paths.
                val filePath = path + "/bottomImage_${item.id}.png"
                bottomImagePath = filePath
                // Example: with a cover still to fetch, a callback value of 60 is stored as 30, so
                // the bottom image fills 0 to 50%.
                viewModel.downloadStream(item.bottomImage!!, filePath) {
                    // With a cover image still to download, the bottom image counts for half the progress
                    sumProgress =
                        if (item.skeletonImage.isNullOrEmpty()) it else (it / 2f).toInt()
                    withContext(Dispatchers.Main) {
                        item.state = 2
                        item.stateStr = "${sumProgress}%"
                    }
                }
            }

            if (!item.skeletonImage.isNullOrEmpty()) {
                val coverPath = path + "/coverImage_${item.id}.png"
                coverImagePath = coverPath
                viewModel.downloadStream(item.skeletonImage!!, coverPath) {
                    withContext(Dispatchers.Main) {
                        item.state = 2
                        // With both images present, the cover's half is added to the bottom
                        // image's last value, e.g. 50 + 80/2 gives 90%.
                        item.stateStr = if (item.bottomImage.isNullOrEmpty()) "${it}%" else {
                            "${sumProgress + (it / 2f).toInt()}%"
                        }
                    }
                }
            }

            //上报下载数据
            viewModel.launchUI({ TemplatePotReportBlock(item.id, viewModel)() }) {
                //ignore
            }
            //下载完成插入数据库
            val templateDataDao = MyDatabase.getInstance(viewModel.getApplication()).templateDataDao
            // This runs only after both downloads have returned. The entity pairs the local paths
            // with the item's itemList.
            templateDataDao.insert(
                MyDatabase.getInstance(viewModel.getApplication()),
                TemplateEntity(
                    TemplateData(item.id, bottomImagePath, coverImagePath),
                    item.itemList
                )
            )
            // State 1 with the "use" label replaces the percent text once the record is stored.
            item.state = 1
            item.stateStr = "${MyApplication.instance!!.resources.getString(R.string.use)}"

            AnalyticsTracker.logEvent("templates_downloadc", item.id)
            AnalyticsTracker.logValue("templates", item.id)

        } catch (e: CancellationException) {
            "Job is Cancel".log()
        } catch (e: Exception) {
            "${e.message}".log()
            // Puts back the values captured before the download, so a failed attempt leaves the
            // item as it was.
            item.state = beforeState
            item.stateStr = beforeStateStr
            // An ApiError supplies its own message. Any other exception shows the generic network
            // error string.
            val msg = "${if (e is ApiError) "${e.errMsg}" else {
                MyApplication.instance!!.getString(R.string.http_net_error)
            }}"
            TimeFormatter.show(msg)

        }
    }
}
