/*
 * Suspends while the font category request runs and returns the FontTypeBean list that
 * ImageUtils.getResponseData extracts.
 */
package app.model

import ads.ImageUtils
import app.codec.BaseRepository
import app.network.ApiClient
import com.mimeria.net.data.FontTypeBean

open class TextTypefaceModel : BaseRepository(){
    suspend fun getFontCategory():List<FontTypeBean>{
        return ImageUtils.getResponseData(ApiClient.apiService.getFontCategories())
    }
}
