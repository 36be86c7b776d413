/*
 * Passes the query map to the font list endpoint and returns the unwrapped FontDataBean, whose
 * declared type is nullable.
 */
package app.model

import ads.ImageUtils
import app.codec.BaseRepository
import app.network.ApiClient
import com.mimeria.net.data.FontDataBean

open class TextTypefaceRvModel : BaseRepository(){
    suspend fun getTextTypefaceData(map: Map<String, Any>): FontDataBean? {
        return ImageUtils.getResponseData(ApiClient.apiService.getFontList(map))
    }
}
