/*
 * Runs as a callback with a possibly null video list for a StickerVideoActivity. It refreshes the
 * activity's video adapter from that list, then reloads the bucket adapter from the view model.
 * Each adapter is skipped while it is null.
 */
package app.editor

import com.jalvavio.databinding.ItemStickerVideoBinding
import com.jalvavio.view.StickerVideoActivity
import com.mimeria.base.adapter.BindingAdapter
import com.mimeria.net.data.VideoInfo

internal class StickerVideoListUpdater(
    private val activity: StickerVideoActivity
) : Function1<List<VideoInfo>?, Unit> {

    override fun invoke(videos: List<VideoInfo>?) {
        val videoAdapter: BindingAdapter<VideoInfo, ItemStickerVideoBinding>? = activity.videoAdapter
        if (videoAdapter != null) {
            // A non-null list replaces the adapter's items after a cast to MutableList; null
            // empties the current items instead.
            if (videos != null) {
                videoAdapter.items = videos as MutableList<VideoInfo>
            } else {
                videoAdapter.items.clear()
            }
            videoAdapter.notifyDataSetChanged()
        }

        val bucketAdapter = activity.bucketAdapter
        if (bucketAdapter != null) {
            // The bucket adapter is always fed viewModel.videoDataList, whatever the callback
            // received.
            bucketAdapter.setItems(activity.viewModel.videoDataList)
        }
    }
}
