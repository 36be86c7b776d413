package app.model

import ads.ImageUtils
import app.codec.BaseRepository
import app.network.ApiClient
import okhttp3.RequestBody

open class ReportedModel : BaseRepository(){
    /**
     * Gson serializes the map on each call, so changes made to it afterwards do not alter a report
     * already sent.
     */
    suspend fun submitReport(map: Map<String, Any>): String {
        // the map is sent as a JSON request body
        return ImageUtils.getResponseData(ApiClient.apiService.reportEvent(RequestBody.create(ApiClient.jsonMediaType, ApiClient.gson.toJson(map))))
    }
}
