/*
 * On a click in the category list, builds the video list for the chosen category and updates the
 * view model's LiveData. It sets the list, sets isLoading to false and sets emptyText to the
 * category name.
 */
package app.editor

import android.view.View
import com.mimeria.base.adapter.ItemClickListener
import com.jalvavio.view.StickerVideoActivity
import com.jalvavio.viewmodel.StickerVideoViewModel
import com.mimeria.net.data.VideoInfo

/**
 * Shows the videos of the clicked category in [StickerVideoActivity], headed by an
 * empty placeholder item.
 */
class StickerVideoClickListener(
    private val activity: StickerVideoActivity,
) : ItemClickListener() {
    override fun onItemClick(view: View?, position: Int) {
        val viewModel: StickerVideoViewModel = activity.viewModel
        val list = ArrayList<VideoInfo>()
        // A blank VideoInfo goes first, so index 0 is a placeholder and the category's videos
        // start at index 1.
        list.add(0, VideoInfo(0, "", 0, 0, "", "", 0, 0))
        // position indexes videoDataList directly, so an index outside it throws.
        list.addAll(viewModel.videoDataList[position].videoList)
        viewModel.videoList.value = list
        viewModel.isLoading.value = false
        viewModel.emptyText.value = viewModel.videoDataList[position].name
    }
}
