package app.sticker.callbacks

import ads.EditHistory
import android.graphics.Matrix
import com.jalvavio.data.StickerRecordBean
import com.jalvavio.widget.createstciker.video.StickerAdjustView

class AdjustAndRecordAction constructor(private val adjustView: StickerAdjustView) : Function0<Unit> {
    override operator fun invoke() {
        val activity = adjustView.activity!!
        // When isLoaded is true, no history record is added.
        if (activity.isLoaded)
            activity.viewModel.isMuted.value = true
        else {
            activity.viewModel.isVisible.value = true
            //记录调整前后的贴纸状态
            val before = StickerRecordBean(
                adjustView.controller!!,
                Matrix().apply { set(adjustView.stickerMatrix) },
                adjustView.stickerAlpha
            )
            // before uses stickerMatrix and stickerAlpha, after uses the controller's current
            // matrix and alpha. Both matrices are copied into new Matrix objects, so later edits
            // do not change the record.
            val after = StickerRecordBean(
                adjustView.controller!!,
                Matrix().apply { set(adjustView.controller?.matrix) },
                adjustView.controller!!.getAlpha()
            )
            EditHistory.postStickerRecord(before, after)
        }
        activity.viewModel.isFlipped.value = false
    }
}
