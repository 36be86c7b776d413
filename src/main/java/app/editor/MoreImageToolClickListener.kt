/*
 * Handles clicks in MoreImageEditActivity's tool list by position, 0 through 13. Position 0 posts
 * the current image data on the LiveEventBus channel "listChooseImageInfo" and then opens
 * MorePictureActivity. Positions 1 to 13 each log analytics, set one view-model flag's value to
 * true and call dismissPopups, and some also configure a view. Any other position does nothing.
 * The flag each click raises depends only on the position, so the tool items must stay in this
 * order.
 */
package app.editor

import android.content.Intent
import android.view.View
import ads.AnalyticsTracker
import com.jeremyliao.liveeventbus.LiveEventBus
import com.jalvavio.view.MoreImageEditActivity
import com.jalvavio.view.MorePictureActivity
import com.mimeria.net.data.ImageData
import com.mimeria.base.adapter.ItemClickListener

class MoreImageToolClickListener(
    private val activity: MoreImageEditActivity
) : ItemClickListener() {
    override fun onItemClick(view: View?, position: Int) {
        with(activity) {
            when (position) {
                0 -> {
                    // The image data is posted before MorePictureActivity starts.
                    LiveEventBus.get("listChooseImageInfo", ImageData::class.java)
                        .post(viewModel.imageData.value)
                    startActivity(Intent(activity, MorePictureActivity::class.java))
                }
                1 -> {
                    AnalyticsTracker.logEvent("collage_layout")
                    AnalyticsTracker.logValue("collage_layout", "")
                    viewModel.isLoading.value = true
                    // `post` runs setViewType on a later main-thread pass, so it takes effect
                    // after isLoading has been set and dismissPopups has run.
                    binding.layoutBorderView.post {
                        binding.layoutBorderView.setViewType(true)
                    }
                    dismissPopups()
                }

                // Position 2 sets the same isLoading flag as position 1. The two differ only in
                // passing false instead of true to setViewType.
                2 -> {
                    AnalyticsTracker.logEvent("collage_border")
                    AnalyticsTracker.logValue("collage_border", "")
                    viewModel.isLoading.value = true
                    binding.layoutBorderView.post {
                        binding.layoutBorderView.setViewType(false)
                    }
                    dismissPopups()
                }

                3 -> {
                    AnalyticsTracker.logEvent("collage_canvas")
                    AnalyticsTracker.logValue("collage_canvas", "")
                    viewModel.isSaving.value = true
                    dismissPopups()
                }

                4 -> {
                    AnalyticsTracker.logEvent("collage_sticker")
                    AnalyticsTracker.logValue("collage_sticker", "")
                    viewModel.saving.value = true
                    dismissPopups()
                }

                5 -> {
                    AnalyticsTracker.logEvent("collage_filter")
                    AnalyticsTracker.logValue("collage_filter", "")
                    viewModel.empty.value = true
                    dismissPopups()
                    // Filter (5) and adjust (6) both set the `empty` flag and differ only in the
                    // boolean given to setType, which runs after the popups are dismissed.
                    binding.filterAdjustView.setType(true)
                }

                6 -> {
                    AnalyticsTracker.logEvent("collage_adjust")
                    AnalyticsTracker.logValue("collage_adjust", "")
                    viewModel.empty.value = true
                    dismissPopups()
                    binding.filterAdjustView.setType(false)
                }

                7 -> {
                    AnalyticsTracker.logEvent("collage_effect")
                    AnalyticsTracker.logValue("collage_effect", "")
                    viewModel.downloading.value = true
                    dismissPopups()
                }

                8 -> {
                    AnalyticsTracker.logEvent("collage_background")
                    AnalyticsTracker.logValue("collage_background", "")
                    viewModel.refreshing.value = true
                    dismissPopups()
                }

                9 -> {
                    AnalyticsTracker.logEvent("collage_text")
                    AnalyticsTracker.logValue("collage_text", "")
                    // The text sticker view is reset to null before the collecting flag is raised.
                    binding.stickerTextView.setTextSticker(null)
                    viewModel.collecting.value = true
                    dismissPopups()
                }

                10 -> {
                    AnalyticsTracker.logEvent("collage_doodle")
                    AnalyticsTracker.logValue("collage_doodle", "")
                    viewModel.sharing.value = true
                    dismissPopups()
                }

                11 -> {
                    AnalyticsTracker.logEvent("collage_frame")
                    AnalyticsTracker.logValue("collage_frame", "")
                    viewModel.resetting.value = true
                    dismissPopups()
                }
                // The rotate position sets isExporting, not a flag named for rotation; the
                // position decides the flag, not the name.
                12 -> {
                    AnalyticsTracker.logEvent("collage_rotate")
                    AnalyticsTracker.logValue("collage_rotate", "")
                    viewModel.isExporting.value = true
                    dismissPopups()
                }
                13 -> {
                    AnalyticsTracker.logEvent("collage_watermark")
                    AnalyticsTracker.logEvent("collage_watermark", "collage_watermark")
                    viewModel.searching.value = true
                    dismissPopups()
                }
                else -> {

                }
            }
        }
    }
}
