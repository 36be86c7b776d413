/*
 * Maps tab positions to view-model flags: positions 1, 3, 4, 5 and 6 each set one flag to true,
 * set isVisible to false and log a matching event; any other position does nothing.
 */
package app.editor

import android.view.View
import ads.AnalyticsTracker
import com.jalvavio.databinding.ActivityStickerVideoEditBinding
import com.jalvavio.view.StickerVideoEditActivity
import com.jalvavio.viewmodel.StickerVideoEditViewModel
import com.mimeria.base.adapter.ItemClickListener

class StickerTabSelector(private val activity: StickerVideoEditActivity) : ItemClickListener() {
    override fun onItemClick(itemView: View, position: Int) {
        when (position) {
            // Position 1 sets isPlaying; each name is logged twice, once as an event and once as a
            // value with an empty string.
            1 -> {
                (activity.viewModel as StickerVideoEditViewModel).isPlaying.value = true
                (activity.viewModel as StickerVideoEditViewModel).isVisible.value = false
                AnalyticsTracker.logEvent("my_sticke_rotate")
                AnalyticsTracker.logValue("my_sticke_rotate", "")
            }
            // Position 3 sets isMuted, and position 4 below sets isTrimming.
            3 -> {
                (activity.viewModel as StickerVideoEditViewModel).isMuted.value = true
                (activity.viewModel as StickerVideoEditViewModel).isVisible.value = false
                AnalyticsTracker.logEvent("my_sticker_sticker")
                AnalyticsTracker.logValue("my_sticker_sticker", "")
            }
            4 -> {
                (activity.viewModel as StickerVideoEditViewModel).isTrimming.value = true
                (activity.viewModel as StickerVideoEditViewModel).isVisible.value = false
                AnalyticsTracker.logEvent("my_sticke_doodle")
                AnalyticsTracker.logValue("my_sticke_doodle", "")
            }
            // Position 5 first clears the text sticker on stickerTextView by passing null, then
            // sets isRotated.
            5 -> {
                (activity.mBinding as ActivityStickerVideoEditBinding).stickerTextView.setTextSticker(null)
                (activity.viewModel as StickerVideoEditViewModel).isRotated.value = true
                (activity.viewModel as StickerVideoEditViewModel).isVisible.value = false
                AnalyticsTracker.logEvent("my_sticke_text")
                AnalyticsTracker.logValue("my_sticke_text", "")
            }
            // Position 6 sets isMirrored.
            6 -> {
                (activity.viewModel as StickerVideoEditViewModel).isMirrored.value = true
                (activity.viewModel as StickerVideoEditViewModel).isVisible.value = false
                AnalyticsTracker.logEvent("my_sticker_background")
                AnalyticsTracker.logValue("my_sticker_background", "")
            }
        }
    }
}
