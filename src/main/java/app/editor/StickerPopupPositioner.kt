/*
 * Places and shows the copy/edit popup near the touch point on a sticker frame. Measured in dp, 50
 * is an edge margin and 70 is the popup offset. The popup is created once per activity and reused
 * afterwards.
 */
package app.editor

import android.content.res.Resources
import com.jalvavio.view.StickerVideoEditActivity
import com.jalvavio.widget.createstciker.video.StickerAdjustView
import com.jalvavio.widget.sticker.StickerView
import ui.popup.CopyEditPopup

/**
 * EN: Positions and shows the copy/edit popup next to the sticker frame.
 * TH: กำหนดตำแหน่งและแสดง popup คัดลอก/แก้ไข ข้างกรอบสติกเกอร์
 */
class StickerPopupPositioner(
    private val stickerFrame: StickerView,
    private val activity: StickerVideoEditActivity,
    private val stickerAlpha: StickerAdjustView
) : StickerView.OnShowMenuListener {

    override fun onShowMenu(x: Float, y: Float) {
        // This is the distance from the touch point up from the frame's bottom. With density 2, rd
        // is 100 and rd1 is 140. A 1000 px frame tapped at (60, 300) gives height 700. x1 is
        // raised to 160 and then lowered to 20. y1 becomes 840, so the offsets are (20, -840).
        val height = stickerFrame.getHeight() - y
        val rd = (50 * Resources.getSystem().displayMetrics.density).toFloat()
        val rd1 = (70 * Resources.getSystem().displayMetrics.density).toFloat()
        var x1 = x
        if (x1 < rd) {
            x1 += rd
        }
        var y1 = height
        // This clamps y1 to frame height minus rd1. A tap at y 50 gives 950, which is clamped to
        // 860, and then 1000 after rd1 is added.
        if (y1 > stickerFrame.getHeight() - rd1) {
            y1 += (stickerFrame.getHeight() - rd1 - y1)
        }
        x1 -= rd1
        y1 += rd1
        val xx = x1.toInt()
        val yy = y1.toInt()
        activity.isLoaded = activity.viewModel.isMuted.value ?: false
        // The listeners keep the frame, activity and adjust view from the first call, because
        // later calls reuse this popup.
        if (activity.dataHelper == null) {
            val dataHelper = CopyEditPopup(activity)
            dataHelper.setOnCopyListener(StickerVideoCopyAction(stickerFrame, activity))
            dataHelper.setOnEditListener(StickerEditUpdater(stickerFrame, activity, stickerAlpha))
            activity.dataHelper = dataHelper
        }
        // The negative y offset lifts the popup above the frame's bottom edge by yy.
        activity.dataHelper?.showAsDropDown(stickerFrame, xx, -yy)
    }
}
