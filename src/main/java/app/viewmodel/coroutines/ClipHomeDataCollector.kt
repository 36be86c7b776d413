/*
 * Reads the home model and appends each type-2 bean to the shared homeData list, which the builder
 * sorts later. A type-1 bean, if present, supplies the banner list.
 */
package app.viewmodel.coroutines

import com.jalvavio.viewmodel.ClipViewModel
import com.mimeria.net.data.HomeListBean
import app.model.ClipModel

class ClipHomeDataCollector(
    private val viewModel: ClipViewModel,
    private val homeData: MutableList<HomeListBean>
) {

    suspend fun collect() {
        val homeList = (viewModel.model as ClipModel).getHomeModel()
        var bannerBean: HomeListBean? = null

        homeList?.forEach { bean ->
            when (bean.type) {
                // If several type-1 beans appear, the last one wins; beans of other types are
                // dropped.
                1 -> bannerBean = bean
                2 -> homeData.add(bean)
            }
        }

        // Set banner list
        bannerBean?.let {
            if (!it.list.isNullOrEmpty()) {
                viewModel.bannerList.value = it.list
            }
        }
    }
}
