/*
 * Dispatches taps on the sticker-creation toolbar by position, 0 to 5. Each branch sets a
 * view-model flag or shows a view, and logs the same event name through both analytics calls.
 * Positions 0 to 2 act only when the crop image has a non-empty uri, while 3 to 5 act
 * unconditionally.
 */
package app.editor

import ads.AnalyticsTracker
import android.view.View
import com.jalvavio.view.CreateStickerActivity
import com.jalvavio.viewmodel.CreateStickerViewModel
import com.mimeria.base.adapter.ItemClickListener

class StickerToolClickListener(private val activity: CreateStickerActivity) : ItemClickListener() {
    override fun onItemClick(v: View?, position: Int) {
        val viewModel = activity.viewModel as CreateStickerViewModel
        // Positions outside 0 to 5 match no branch and do nothing.
        when (position) {
            // cropImageInfo must hold a value or the !! throws; with an empty uri the tap is
            // ignored and nothing is logged.
            0 -> if (viewModel.cropImageInfo.value!!.uri.isNotEmpty()) {
                viewModel.isSaving.value = true
                // Positions 0, 3, 4 and 5 each raise one flag and clear isLoading alongside it.
                viewModel.isLoading.value = false
                AnalyticsTracker.logEvent("my_sticke_rotate")
                AnalyticsTracker.logValue("my_sticke_rotate", "")
            }

            1 -> if (viewModel.cropImageInfo.value!!.uri.isNotEmpty()) {
                activity.binding.stickerCropView.visibility = View.VISIBLE
                AnalyticsTracker.logEvent("my_sticke_crop")
                AnalyticsTracker.logValue("my_sticke_crop", "")
            }

            2 -> if (viewModel.cropImageInfo.value!!.uri.isNotEmpty()) {
                // The frame view is shown only while a sticker bitmap is loaded. The analytics
                // still fire either way.
                activity.bitmap?.run {
                    activity.binding.imageFrameView.visibility = View.VISIBLE
                }
                AnalyticsTracker.logEvent("my_sticke_outline")
                AnalyticsTracker.logValue("my_sticke_outline", "")
            }

            3 -> {
                viewModel.isDownloading.value = true
                viewModel.isLoading.value = false
                AnalyticsTracker.logEvent("my_sticker_sticker")
                AnalyticsTracker.logValue("my_sticker_sticker", "")
            }

            4 -> {
                viewModel.isSaveSucceeded.value = true
                viewModel.isLoading.value = false
                AnalyticsTracker.logEvent("my_sticke_doodle")
                AnalyticsTracker.logValue("my_sticke_doodle", "")
            }

            5 -> {
                viewModel.isCropping.value = true
                viewModel.isLoading.value = false
                AnalyticsTracker.logEvent("my_sticker_background")
                AnalyticsTracker.logValue("my_sticker_background", "")
            }
        }
    }
}
