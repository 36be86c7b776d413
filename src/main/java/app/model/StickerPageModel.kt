/*
 * Adds one call to CommonModel: fetching a sticker pack list for the given query map.
 */
package app.model

import ads.ImageUtils
import app.network.ApiClient
import com.mimeria.net.data.StickerList

open class StickerPageModel : CommonModel() {
    suspend fun getStickerList(map: Map<String, Any>): StickerList {
        return ImageUtils.getResponseData(ApiClient.apiService.getStickerPackList(map))
    }
}
