/*
 * Suspends while the template category request runs and returns the list that
 * ImageUtils.getResponseData extracts from the response.
 */
package app.model

import ads.ImageUtils
import app.codec.BaseRepository
import app.network.ApiClient
import com.mimeria.net.data.StickerData

open class TemplateModel : BaseRepository(){
    suspend fun getTemplateCategory():List<StickerData>{
        return ImageUtils.getResponseData(ApiClient.apiService.getTemplateCategories())
    }
}
