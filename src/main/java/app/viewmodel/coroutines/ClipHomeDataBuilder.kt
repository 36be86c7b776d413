/*
 * Adds fixed puzzle and social-media sections to the shared homeData list, sorts it and posts it
 * to homeList. build can run only after both jobs it reads exist, because the !! reads throw on
 * null.
 */
package app.viewmodel.coroutines

import com.jalvavio.MyApplication
import com.jalvavio.R
import com.jalvavio.viewmodel.ClipViewModel
import com.mimeria.net.data.HomeListBean

class ClipHomeDataBuilder(
    private val viewModel: ClipViewModel,
    private val homeData: MutableList<HomeListBean>
) {

    fun build() {
        // The loop neither yields nor sleeps; it checks both jobs again on each pass and leaves
        // only through the return below.
        while (true) {
            // Wait for the hot sticker and home list requests to complete
            if (viewModel.initHomeDataJob!!.isCompleted && viewModel.homeDataCollectJob!!.isCompleted) {
                // Add puzzle data
                homeData.add(
                    HomeListBean(
                        4,
                        viewModel.getApplication<MyApplication>().getString(R.string.puzzle_layout),
                        "",
                        iconList = viewModel.puzzleList.value
                    )
                )

                // Add social media data
                homeData.add(
                    HomeListBean(
                        0,
                        viewModel.getApplication<MyApplication>().getString(R.string.social_media),
                        "",
                        iconList = viewModel.socialList.value
                    )
                )

                // Sort by type, descending, and post
                val sortedList = homeData.sortedWith(
                    Comparator<HomeListBean> { o2, o1 -> compareValues(o1.type, o2.type) }
                ) as MutableList<HomeListBean>

                // The comparator takes its parameters in reverse order, so types run in descending
                // order: puzzle (4), then collected type-2 beans, then social media (0).
                viewModel.homeList.postValue(sortedList)
                return
            }
        }
    }
}
