/*
 * Handles a tap on a video item by moving the chosen flag from the previously selected index to
 * the tapped position.
 */
package app.editor

import android.view.View
import com.jalvavio.view.StickerVideoActivity
import com.mimeria.base.adapter.ItemClickListener

internal class StickerVideoItemClickListener(
    private val activity: StickerVideoActivity,
) : ItemClickListener() {
    override fun onItemClick(view: View?, position: Int) {
        // A tap is accepted only if the video lasts at least one second or has an empty uri; a 900
        // ms video fails the check and is ignored, while a 1500 ms one passes.
        if (activity.viewModel.videoList.value!![position].duration / 1000 >= 1 || activity.viewModel.videoList.value!![position].uri.isEmpty()
        ) {

            if (activity.viewModel.selectedIndex != null) {
                activity.viewModel.videoList.value!![
                    activity.viewModel.selectedIndex!!
                ].isChoose = false
            }
            activity.viewModel.selectedIndex = position
            activity.viewModel.videoList.value!![
                activity.viewModel.selectedIndex!!
            ].isChoose = true
        }
    }
}
