/*
 * Handles a click in one of two ways, chosen by the action code given at construction. Code 0
 * treats target as a CreateStickerActivity and redoes one step from EditHistory. Any other code
 * treats target as a RotateView and turns its image. EditHistory.records and stepIndex are shared
 * with the rest of the editor, and stepIndex marks the last applied record, so a redo reads the
 * record at stepIndex + 1 and then advances. If target does not match the action code, the cast
 * throws ClassCastException.
 */
package app.editor

import android.view.View
import ads.EditHistory
import com.jalvavio.data.StickerCropRecordDataBean
import com.jalvavio.data.StickerFrameDataBean
import com.jalvavio.data.StickerRecordDataBean
import com.jalvavio.data.StickerTextRecordDataBean
import com.jalvavio.data.StickerTextZoomRecordDataBean
import com.jalvavio.view.CreateStickerActivity
import com.jalvavio.widget.RotateView
import com.mimeria.net.data.BackgroundRecordDataBean
import com.mimeria.net.data.ImageStateDataBean
import com.mimeria.net.data.RotateRecordDataBean
import logging.Logger

class ActionClickListener(
    private val target: Any,
    private val action: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (action) {
            0 -> {
                // Redo: apply the next recorded step, if there is one
                val activity = target as CreateStickerActivity
                val traceCreateSticker = EditHistory.records
                val i = EditHistory.stepIndex.value
                val size = traceCreateSticker.size
                Logger.log("===\u5f53\u524d\u6b65\u9aa4" + i + "======\u603b\u6b65\u9aa4" + size)
                // Nothing happens when stepIndex already points at the last record. For example,
                // with 3 records and stepIndex 2 the click does nothing, while with stepIndex 0
                // record 1 is applied. stepIndex.value must be non-null, or the !! throws.
                if (EditHistory.stepIndex.value!! != traceCreateSticker.size - 1) {
                    // Each record is restored from its newData, the state after that step. A
                    // record of any other type matches no branch, but stepIndex still advances
                    // past it.
                    when (val record = traceCreateSticker[EditHistory.stepIndex.value!! + 1]) {
                        is RotateRecordDataBean -> activity.rotateController.restoreRecord(record.newData)
                        is StickerRecordDataBean -> activity.restoreStickerRecord(record.newData)
                        is StickerTextRecordDataBean -> activity.mBinding.stickerTextView.restoreRecord(record.newData)
                        is StickerTextZoomRecordDataBean -> activity.restoreStickerTextZoomRecord(record.newData)
                        is StickerCropRecordDataBean -> activity.mBinding.stickerCropView.restoreFrame(record.newData)
                        is ImageStateDataBean -> activity.restoreImageState(record.newData)
                        is StickerFrameDataBean -> activity.mBinding.imageFrameView.restoreFrame(record.newData, true)
                        is BackgroundRecordDataBean -> activity.mBinding.backgroundView.applyBackgroundRecord(
                            record.newData
                        )
                    }
                    // Advancing only after the restore keeps stepIndex pointing at the record just
                    // applied, ready for the next redo.
                    EditHistory.stepIndex.value = EditHistory.stepIndex.value!! + 1
                    val i2 = EditHistory.stepIndex.value
                    val size2 = traceCreateSticker.size
                    Logger.log("记录操作步骤=" + i2 + " " + size2 + " ")
                }
            }
            else -> {
                // Rotate by 90 degrees, wrapping around at 360
                val rotateView = target as RotateView
                rotateView.resetControls()
                // For example, 270 + 90 = 360 wraps to 0, while 90 becomes 180. A rotation of 300
                // becomes 30, so values that are not multiples of 90 stay off the grid. imageZoom
                // must be non-null.
                if (rotateView.imageZoom!!.rotation + 90 >= 360.0f) {
                    rotateView.imageZoom!!.rotation =
                        rotateView.imageZoom!!.rotation + 90 - 360
                } else {
                    rotateView.imageZoom!!.rotation += 90.0f
                }
            }
        }
    }
}
