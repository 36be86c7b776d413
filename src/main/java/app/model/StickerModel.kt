/*
 * Suspends while the sticker category request runs, then unwraps the response into the category
 * list through ImageUtils.getResponseData.
 */
package app.model

import ads.ImageUtils
import app.codec.BaseRepository
import app.network.ApiClient
import com.mimeria.net.data.StickerData

class StickerModel : BaseRepository(){
    //获取贴纸目录接口
    suspend fun getStickerCategory():List<StickerData>{
        return ImageUtils.getResponseData(ApiClient.apiService.getStickerCategories())
    }
}
