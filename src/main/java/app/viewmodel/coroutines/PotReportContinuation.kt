/*
 * Submits a report that maps the id to outId with event code template_download; the model cast
 * throws if it is not a ClipModel.
 */
package app.viewmodel.coroutines

import app.model.ClipModel
import com.jalvavio.viewmodel.ClipViewModel

suspend fun PotReportContinuation(id: String, viewModel: ClipViewModel) {
    val map = HashMap<String, Any>()
    map.put("outId", id)
    map.put("eventCode", "template_download")
    (viewModel.model as ClipModel).submitReport(map)
}
