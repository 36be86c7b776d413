/*
 * Sends a query map to either the template list endpoint or the recommended-template endpoint and
 * unwraps each response into a TemplateList; inheriting ReportedModel adds submitReport.
 */
package app.model

import ads.ImageUtils
import app.network.ApiClient
import com.mimeria.net.data.TemplateList

open class TemplateRvModel : ReportedModel(){
    suspend fun getTemplateList(map: Map<String, Any>): TemplateList {
        return ImageUtils.getResponseData(ApiClient.apiService.getTemplateList(map))
    }

    suspend fun getTemplateRecommend(map: Map<String, Any>): TemplateList {
        return ImageUtils.getResponseData(ApiClient.apiService.getRecommendedTemplates(map))
    }
}
