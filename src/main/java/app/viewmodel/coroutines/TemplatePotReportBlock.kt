/*
 * Sends a template_download report with the download id as outId through the view model's model,
 * which is cast to TemplateRvModel.
 */
package app.viewmodel.coroutines

import com.jalvavio.viewmodel.TemplateRvViewModel
import app.model.TemplateRvModel

class TemplatePotReportBlock(
    private val downloadId: String,
    private val viewModel: TemplateRvViewModel
) {

    suspend operator fun invoke() {
        val data = HashMap<String, Any>()
        data["outId"] = downloadId
        data["eventCode"] = "template_download"
        (viewModel.model as TemplateRvModel).submitReport(data)
    }

}
