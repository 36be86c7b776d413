/*
 * Maps item positions 0 to 10 of a menu list to actions in the free-puzzle editor. Each branch
 * logs a freestyle_ event through AnalyticsTracker, once with logEvent and once with logValue and
 * an empty string. Position 0 posts the current image data on LiveEventBus and opens
 * MorePictureActivity. Positions 1 to 10 each set one view-model LiveData flag to true and then
 * call resetVipFlags. Any other position does nothing.
 */
package app.editor

import ads.AnalyticsTracker
import android.content.Intent
import android.view.View
import com.jeremyliao.liveeventbus.LiveEventBus
import com.jalvavio.databinding.ActivityFreePuzzleBinding
import com.jalvavio.view.FreePuzzleActivity
import com.jalvavio.view.MorePictureActivity
import com.jalvavio.viewmodel.FreePuzzleViewModel
import com.jalvavio.widget.moreimage.puzzle.FilterAdjustView
import com.mimeria.net.data.ImageData
import com.mimeria.base.adapter.ItemClickListener

class FreePuzzleMenuListener(val activity: FreePuzzleActivity) :
    ItemClickListener() {
    override fun onItemClick(view: View, i: Int) {
        val freePuzzle = activity
        val i2 = FreePuzzleActivity.DEFAULT_POSITION
        when (i) {
            0 -> {
                AnalyticsTracker.logEvent("freestyle_gallery")
                AnalyticsTracker.logValue("freestyle_gallery", "")
                // The value is posted under the key listChooseImageInfo with type ImageData; a
                // subscriber receives it only if it uses the same key and type.
                LiveEventBus
                    .get("listChooseImageInfo", ImageData::class.java)
                    .post((freePuzzle.viewModel as FreePuzzleViewModel).imageData.value)
                freePuzzle.startActivity(Intent(freePuzzle, MorePictureActivity::class.java))
            }
            // The canvas item sets isProcessing, not one of the Visible flags that the other items
            // use.
            1 -> {
                AnalyticsTracker.logEvent("freestyle_canvas")
                AnalyticsTracker.logValue("freestyle_canvas", "")
                (freePuzzle.viewModel as FreePuzzleViewModel).isProcessing.value = true
                // resetVipFlags follows the flag change in every branch from 1 to 10, but it is
                // not called for item 0.
                freePuzzle.resetVipFlags()
            }
            2 -> {
                AnalyticsTracker.logEvent("freestyle_sticker")
                AnalyticsTracker.logValue("freestyle_sticker", "")
                (freePuzzle.viewModel as FreePuzzleViewModel).stickerViewVisible.value = true
                freePuzzle.resetVipFlags()
            }
            3 -> {
                AnalyticsTracker.logEvent("freestyle_filter")
                AnalyticsTracker.logValue("freestyle_filter", "")
                (freePuzzle.viewModel as FreePuzzleViewModel).filterAdjustVisible.value = true
                freePuzzle.resetVipFlags()
                // Items 3 and 4 share filterAdjustVisible and the same FilterAdjustView, and only
                // setType(true) or setType(false) tells the filter item from the adjust item.
                val filterAdjustView = (freePuzzle.binding as ActivityFreePuzzleBinding).filterAdjustView
                val i3 = FilterAdjustView.DEFAULT_POSITION
                filterAdjustView.setType(true)
            }
            4 -> {
                AnalyticsTracker.logEvent("freestyle_adjust")
                AnalyticsTracker.logValue("freestyle_adjust", "")
                (freePuzzle.viewModel as FreePuzzleViewModel).filterAdjustVisible.value = true
                freePuzzle.resetVipFlags()
                (freePuzzle.binding as ActivityFreePuzzleBinding).filterAdjustView.setType(false)
            }
            5 -> {
                AnalyticsTracker.logEvent("freestyle_effect")
                AnalyticsTracker.logValue("freestyle_effect", "")
                (freePuzzle.viewModel as FreePuzzleViewModel).effectVisible.value = true
                freePuzzle.resetVipFlags()
            }
            6 -> {
                AnalyticsTracker.logEvent("freestyle_background")
                AnalyticsTracker.logValue("freestyle_background", "")
                (freePuzzle.viewModel as FreePuzzleViewModel).backgroundVisible.value = true
                freePuzzle.resetVipFlags()
            }
            7 -> {
                AnalyticsTracker.logEvent("freestyle_text")
                AnalyticsTracker.logValue("freestyle_text", "")
                (freePuzzle.binding as ActivityFreePuzzleBinding).stickerTextView.setTextSticker(null)
                (freePuzzle.viewModel as FreePuzzleViewModel).stickerTextVisible.value = true
                freePuzzle.resetVipFlags()
            }
            8 -> {
                AnalyticsTracker.logEvent("freestyle_frame")
                AnalyticsTracker.logValue("freestyle_frame", "")
                (freePuzzle.viewModel as FreePuzzleViewModel).frameVisible.value = true
                freePuzzle.resetVipFlags()
            }
            9 -> {
                AnalyticsTracker.logEvent("freestyle_rotate")
                AnalyticsTracker.logValue("freestyle_rotate", "")
                (freePuzzle.viewModel as FreePuzzleViewModel).isPreparing.value = true
                freePuzzle.resetVipFlags()
            }
            10 -> {
                AnalyticsTracker.logEvent("freestyle_watermark")
                AnalyticsTracker.logValue("freestyle_watermark", "")
                (freePuzzle.viewModel as FreePuzzleViewModel).watermarkVisible.value = true
                freePuzzle.resetVipFlags()
            }
        }
    }
}
