/*
 * Requests one page of recommended stickers for the view model's current pageNum. When the result
 * has a list, it adds a hot sticker section to homeData and publishes the same list to
 * hotStickers.
 */
package app.viewmodel.coroutines

import com.jalvavio.MyApplication
import com.jalvavio.R
import com.jalvavio.viewmodel.ClipViewModel
import com.mimeria.net.data.HomeListBean
import app.model.ClipModel

class InitHomeDataContinuation(
    private val viewModel: ClipViewModel,
    private val homeData: MutableList<HomeListBean>
) {
    suspend fun invoke() {
        val params: MutableMap<String, Any?> = HashMap()
        params["pageNum"] = viewModel.pageNum
        // Each request asks for a fixed page of 10 items.
        params["pageSize"] = 10
        val hotStickerResult = (viewModel.model as ClipModel).getStickerRecommend(params)
        // A null result or a null list leaves homeData and hotStickers unchanged.
        if (hotStickerResult != null) {
            hotStickerResult.list?.let {
                homeData.add(HomeListBean(5, viewModel.getApplication<MyApplication>().getString(R.string.hot_sticker), "", null, null, it))
                viewModel.hotStickers.value = it
            }
        }
    }
}
