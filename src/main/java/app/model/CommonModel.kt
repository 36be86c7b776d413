/*
 * Adds the recommended sticker pack call for the editor models that extend this class.
 */
package app.model

import ads.ImageUtils
import app.network.ApiClient
import com.mimeria.net.data.StickerList

/**
 * Base of the editor screens' models: the recommended sticker packs, plus the download report
 * from ReportedModel.
 */
open class CommonModel : ReportedModel() {
    /**
     * The cast is unchecked, so null values in map are not rejected here and reach the API call as
     * they are.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun getStickerRecommend(map: Map<String, Any?> = HashMap()): StickerList {
        return ImageUtils.getResponseData(ApiClient.apiService.getRecommendedStickerPacks(map as Map<String, Any>))
    }
}
