/*
 * Home-screen model: it loads the home list and reports template downloads through the inherited
 * submitReport.
 */
package app.model

import ads.ImageUtils
import app.network.ApiClient
import com.mimeria.net.data.HomeListBean

open class ClipModel : CommonModel() {
    suspend fun getHomeModel(): List<HomeListBean> {
        return ImageUtils.getResponseData(ApiClient.apiService.getHomeList())
    }

    // Reports a home-screen template download.
    suspend fun potReport(id: String): String {
        return submitReport(mapOf("outId" to id, "eventCode" to "template_download"))
    }
}
