/*
 * Places a shared copy/edit popup next to a sticker when the sticker view reports a drop-down
 * point, shifting the point away from the frame edges first.
 */
package app.editor

import android.content.res.Resources
import ui.popup.CopyEditPopup
import com.jalvavio.view.CreateStickerActivity
import com.jalvavio.widget.createstciker.StickerAdjustView
import com.jalvavio.widget.sticker.StickerView

class StickerDropDownListener(
    private val stickerFrame: StickerView,
    private val activity: CreateStickerActivity,
    private val stickerAlpha: StickerAdjustView
) : StickerView.DropDownListener {
    override fun onDropDown(x: Float, y: Float) {
        var x = x
        // y is measured up from the bottom of the frame.
        var y = stickerFrame.height - y
        val frameW = 50 * Resources.getSystem().displayMetrics.density
        val frameH = 70 * Resources.getSystem().displayMetrics.density
        // Keep the popup anchor away from the frame edges
        if (x < frameW) x += frameW
        // Clamps y to height minus frameH: with density 3 and height 1000, frameH is 210, so a y
        // of 900 becomes 790.
        if (y > stickerFrame.height - frameH) y += stickerFrame.height - frameH - y
        val finalX = x - frameH
        val finalY = y + frameH
        
        activity.isFromNewPage = activity.viewModel.isDownloading.getValue() ?: false
        
        activity.run {
            // The popup and its listeners are built once and reused on later drops.
            if (activity.copyEditPopup == null) {
                val popup = CopyEditPopup(this)
                popup.setOnCopyListener(StickerCopyAction(stickerFrame, activity))
                popup.setOnEditListener(StickerSelectionUpdater(stickerFrame, activity, stickerAlpha))
                activity.copyEditPopup = popup
            }
            activity.copyEditPopup?.showAsDropDown(stickerFrame, finalX.toInt(), -finalY.toInt())
        }
    }
}
