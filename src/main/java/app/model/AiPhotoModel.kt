/*
 * Fetches the AI model list for the home screen and returns it as a mutable list.
 */
package app.model

import ads.ImageUtils
import app.codec.BaseRepository
import app.network.ApiClient
import com.mimeria.net.data.HomeListBean

open class AiPhotoModel : BaseRepository() {
    suspend fun getHomeAiModel(): MutableList<HomeListBean> {
        return ImageUtils.getResponseData(ApiClient.apiService.getAiModelList()).toMutableList()
    }
}
