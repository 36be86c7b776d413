/*
 * One callback class serves two unrelated listeners, each casting target and extra to the types it
 * needs. As a warmth progress listener, target is an AdjustView and extra is a shared holder for
 * the refresh job. As a sticker popup listener, target is an ImageCommonActivity and extra is a
 * StickerAdjustView. A mismatched pairing throws ClassCastException at the first cast.
 */
package app.editor

import app.editor2.AdjustWarmthRefreshCoroutine
import android.content.res.Resources
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.jalvavio.data.MoreFilterAdjustBean
import com.jalvavio.view.ImageCommonActivity
import com.jalvavio.viewmodel.CommonViewModel
import com.jalvavio.viewmodel.MoreImageEditViewModel
import com.jalvavio.widget.AdjustView
import com.jalvavio.widget.StickerAdjustView
import com.jalvavio.widget.progress.SeekBarView
import com.jalvavio.widget.sticker.StickerView
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import ui.popup.CopyEditPopup

class WarmthAndStickerCallback(
    private val target: Any,
    private val extra: Any,
) : StickerView.StickerPopupListener, SeekBarView.ProgressChangeListener {

    // --- Warmth seek bar of AdjustView ---
    override fun onProgressChanged(warmth: Int) {
        val adjustView = target as AdjustView
        @Suppress("UNCHECKED_CAST")
        val warmtJob = extra as Ref.ObjectRef<Job?>

        // Repeats of the last warmth value are ignored, so the same step reported twice does no
        // work.
        if (adjustView.pendingWarmth == null || adjustView.pendingWarmth != warmth) {
            adjustView.pendingWarmth = warmth
            val model = adjustView.viewModel
            if (model is MoreImageEditViewModel) {
                // A selectedIndex of -1 means no single image is selected, so the warmth goes to
                // every filter adjust entry; otherwise only the selected entry changes.
                if (model.selectedIndex != -1) {
                    val filterAdjust: MoreFilterAdjustBean = model.filterAdjusts[model.selectedIndex]
                    filterAdjust.warmt = adjustView.pendingWarmth!!
                } else {
                    for (filterAdjust: MoreFilterAdjustBean in model.filterAdjusts) {
                        filterAdjust.warmt = adjustView.pendingWarmth!!
                    }
                }
            }

            adjustView.selectItem(0)
            adjustView.viewModel?.setTint(warmth)
            // Start a new refresh only when none is running
            if (warmtJob.element == null || warmtJob.element!!.isCompleted) {
                warmtJob.element =
                    adjustView.findViewTreeLifecycleOwner()!!.lifecycleScope.launch { AdjustWarmthRefreshCoroutine(adjustView)() }
            }
        }
    }

    // --- Popup for the current sticker of ImageCommonActivity ---
    override fun showStickerPopup(x: Float, y: Float) {
        val imageActivity = target as ImageCommonActivity<*, *>
        val stickerAlpha = extra as StickerAdjustView

        val adjustedX: Float = x
        // Flips y to count from the frame's bottom, because the popup is shown under the frame
        // with a negative vertical offset.
        val adjustedY: Float = imageActivity.stickerFrame.height - y
        // Both offsets are in pixels: 50 and 70 dp scaled by system density, for example 100 and
        // 140 px at density 2.
        val offsetY: Float = 50 * Resources.getSystem().displayMetrics.density
        val offsetX: Float = 70 * Resources.getSystem().displayMetrics.density
        var finalX = adjustedX
        // Near the left edge, x is shifted right by offsetY. At density 2, an x of 40 becomes 140,
        // and the 140 px left shift below brings it to 0.
        if (adjustedX < offsetY) {
            finalX = adjustedX + offsetY
        }
        var finalY = adjustedY
        // Clamps finalY to at most the frame height minus offsetX, because adding the negative gap
        // sets it exactly to that limit.
        if (finalY > (imageActivity.stickerFrame.height - offsetX)) {
            finalY =
                finalY + (imageActivity.stickerFrame.height - offsetX - finalY)
        }
        // The final shift moves the popup left by offsetX and raises it by offsetX.
        finalX -= offsetX
        finalY += offsetX

        val save = (imageActivity.viewModel as CommonViewModel<*>).saving.value
        // Stores whether a save was in progress at the moment the popup is shown.
        imageActivity.hasPendingSave = save == true

        // The popup is built once and cached in stickerPanelState, with copy and edit actions
        // bound to the activity and to the first call's stickerAlpha. Later calls reuse it.
        if (imageActivity.stickerPanelState == null) {
            imageActivity.stickerPanelState = CopyEditPopup(imageActivity)
            (imageActivity.stickerPanelState as CopyEditPopup).setOnCopyListener(
                ImageCommonActivity.CopyStickerAction(imageActivity)
            )
            (imageActivity.stickerPanelState as CopyEditPopup).setOnEditListener(
                ImageCommonActivity.UpdateStickerPanelAction(imageActivity, stickerAlpha)
            )
        }
        // Shown under the frame with an x offset of finalX and a y offset of -finalY, so a larger
        // finalY places the popup higher.
        imageActivity.stickerPanelState?.showAsDropDown(
            imageActivity.stickerFrame,
            finalX.toInt(),
            -finalY.toInt()
        )
    }
}
