/*
 * Turns the index of a tapped editing tool into the panel it opens in ImageEditActivity. For most
 * indexes, a call to e0_2.b receives the event name twice, the activity and fixed extra arguments.
 * Its result is cast to ImageEditViewModel, the matching visibility flag is set to true, and only
 * then is updatePanels called. Text, cutout and crop log through AnalyticsTracker directly
 * instead. Cutout and crop make their own views visible and never touch a view-model flag or call
 * updatePanels.
 */
package app.editor

import android.view.View
import androidx.constraintlayout.core.state.PanelFlagSetter
import com.google.android.gms.internal.ads.e0_2
import com.jalvavio.databinding.ActivityImageEditBinding
import com.jalvavio.view.ImageEditActivity
import com.jalvavio.viewmodel.ImageEditViewModel
import ads.AnalyticsTracker
import com.mimeria.base.adapter.ItemClickListener

class ImageEditToolListener(private val activity: ImageEditActivity) : ItemClickListener() {

    /**
     * value is the tool index. Only 0 to 12 have branches, and any other value falls through the
     * when with no effect.
     */
    override fun onToolSelected(menuItem: View?, value: Int) {
        when (value) {
            // Canvas branch. If the object returned by e0_2.b is not an ImageEditViewModel, the
            // cast throws ClassCastException, and the same holds for every branch built this way.
            0 -> {
                (e0_2.b(AnalyticsTracker, "picture_canvas", null, null, 6, "picture_canvas", "", activity) as ImageEditViewModel).canvasVisible.value = true
                activity.updatePanels()
            }
            1 -> {
                (e0_2.b(AnalyticsTracker, "picture_sticker", null, null, 6, "picture_sticker", "", activity) as ImageEditViewModel).widgetStickerVisible.value = true
                activity.updatePanels()
            }
            // Filter and adjust share the filterAdjustVisible flag and filterAdjustView. setType(true)
            // marks filter and setType(false) marks adjust, and neither opens the tool panel.
            2 -> (PanelFlagSetter.a((e0_2.b(AnalyticsTracker, "picture_filter", null, null, 6, "picture_filter", "", activity) as ImageEditViewModel).filterAdjustVisible,
                true, activity) as ActivityImageEditBinding).filterAdjustView.setType(true)
            3 -> (PanelFlagSetter.a((e0_2.b(AnalyticsTracker, "picture_adjust", null, null, 6, "picture_adjust", "", activity) as ImageEditViewModel).filterAdjustVisible,
                true, activity) as ActivityImageEditBinding).filterAdjustView.setType(false)
            4 -> {
                (e0_2.b(AnalyticsTracker, "picture_effect", null, null, 6, "picture_effect", "", activity) as ImageEditViewModel).effectVisible.value = true
                activity.updatePanels()
            }
            5 -> {
                (e0_2.b(AnalyticsTracker, "picture_background", null, null, 6, "picture_background", "", activity) as ImageEditViewModel).backgroundVisible.value = true
                activity.updatePanels()
            }
            // Text logs its event directly and clears the current text sticker before setting the
            // stickerTextVisible flag.
            6 -> {
                val tracker = AnalyticsTracker
                tracker.logEvent("picture_text")
                tracker.logValue("picture_text", "")
                activity.mBinding.stickerTextView.setTextSticker(null)
                activity.viewModel.stickerTextVisible.value = true
                activity.updatePanels()
            }
            7 -> {
                (e0_2.b(AnalyticsTracker, "picture_doodle", null, null, 6, "picture_doodle", "", activity) as ImageEditViewModel).doodleVisible.value = true
                activity.updatePanels()
            }
            // Cutout shows mattingView directly, without a view-model flag or a call to
            // updatePanels.
            8 -> {
                val tracker = AnalyticsTracker
                tracker.logEvent("picture_cutout")
                tracker.logValue("picture_cutout", "")
                // The image is loaded only while isFirstVisibility holds, so later openings reuse
                // what the matting view already has. imageInfo.value must be non-null.
                if (activity.mBinding.mattingView.isFirstVisibility) {
                    activity.mBinding.mattingView.loadImage(activity.viewModel.imageInfo.value!!)
                }
                activity.mBinding.mattingView.visibility = View.VISIBLE
            }
            9 -> {
                val tracker = AnalyticsTracker
                tracker.logEvent("picture_crop")
                tracker.logValue("picture_crop", "")
                // The crop view is made visible before it receives the image. Passing its own
                // corpRectF as nowRectF hands the current crop rectangle back to it.
                // imageInfo.value must be non-null, or the !! throws.
                activity.mBinding.imageCropView.visibility = View.VISIBLE
                activity.mBinding.imageCropView.setImageInfo(
                    activity.viewModel.imageInfo.value!!,
                    nowRectF = activity.mBinding.imageCropView.corpRectF
                )
            }
            10 -> {
                (e0_2.b(AnalyticsTracker, "picture_frame", null, null, 6, "picture_frame", "", activity) as ImageEditViewModel).frameVisible.value = true
                activity.updatePanels()
            }
            11 -> {
                (e0_2.b(AnalyticsTracker, "picture_rotate", null, null, 6, "picture_rotate", "", activity) as ImageEditViewModel).rotateVisible.value = true
                activity.updatePanels()
            }
            // Watermark is the highest index handled here. Higher indexes, or negative ones, reach
            // no branch and leave the panels unchanged.
            12 -> {
                (e0_2.b(AnalyticsTracker, "picture_watermark", null, null, 6, "picture_watermark", "", activity) as ImageEditViewModel).watermarkVisible.value = true
                activity.updatePanels()
            }

        }
    }
}
