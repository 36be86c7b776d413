/*
 * Submits a report whose outId is the given id and whose eventCode is sticker_pack_download
 * through the view model's model; the cast throws unless that model is a ReportedModel.
 */
package app.viewmodel.coroutines

import app.model.ReportedModel
import com.jalvavio.viewmodel.StickerDownLoadViewModel

/**
 * 贴纸下载上报协程
 */
class PotReportJob(
    private val id: String,
    private val viewModel: StickerDownLoadViewModel
) {

    suspend fun report() {
        val param: MutableMap<String, Any> = HashMap<String, Any>()
        param["outId"] = id
        param["eventCode"] = "sticker_pack_download"
        (viewModel.model as ReportedModel).submitReport(param)
    }
}
