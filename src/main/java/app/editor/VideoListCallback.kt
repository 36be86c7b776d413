/*
 * Sets the RecyclerView's item view cache to the size of the video list, then hands the list to
 * the adapter and refreshes it in full.
 */
package app.editor

import com.jalvavio.databinding.ActivityVideoBinding
import com.jalvavio.view.VideoActivity
import com.mimeria.net.data.VideoInfo

class VideoListCallback(val activity: VideoActivity) : (List<VideoInfo>) -> Unit {
    override fun invoke(p1: List<VideoInfo>) {
        (activity.binding as ActivityVideoBinding).recyclerView.setItemViewCacheSize(p1.size)
        val videoAdapter = activity.adapter
        // If there is no adapter yet, the list is dropped, but the cache size has already been
        // changed.
        if (videoAdapter != null) {
            videoAdapter.items = p1
            videoAdapter.notifyDataSetChanged()
        }
    }
}
