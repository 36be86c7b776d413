/*
 * Handles toolbar clicks, and actionType decides how the target is cast and used. Type 0 steps the
 * video editor's edit history back by one. Type 1 switches the canvas zoom between its enlarged
 * and normal states. Any other value rotates the jigsaw model that is currently shown by 90
 * degrees and redraws it.
 */
package app.editor

import android.view.View
import ads.EditHistory
import com.jalvavio.R
import com.jalvavio.view.StickerVideoEditActivity
import com.jalvavio.widget.CanvasView
import com.jalvavio.widget.moreimage.RotateView
import com.mimeria.net.data.CanvasViewType
import com.mimeria.net.data.RotateRecordDataBean
import logging.Logger

class ToolbarClickListener(
    private val actionType: Int,
    private val target: Any
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (actionType) {
            0 -> {
                val activity = target as StickerVideoEditActivity
                // A negative step index means there is nothing left to undo.
                if (EditHistory.stepIndex.value!! >= 0) {
                    val steps = EditHistory.steps
                    val action = steps[EditHistory.stepIndex.value!!]
                    if (action != null) {
                        if (action is RotateRecordDataBean) {
                            activity.presenter.restoreRecord(action.srcData)
                        }
                        // The index moves back for every non-null step, but only a rotate record
                        // has its source data restored.
                        EditHistory.stepIndex.value= EditHistory.stepIndex.value!! - 1
                        Logger.log("记录操作步骤=" + EditHistory.stepIndex.value + " " + steps.size + " ")
                    }
                }
            }
            1 -> {
                val canvasView = target as CanvasView
                // In the enlarged state the zoom is reset and scaled, and the seek bar goes to
                // 100. In the other state the seek bar goes to 50 and the close icon is shown.
                if (canvasView.isBig) {
                    val zoomView = canvasView.zoomView
                    zoomView?.reset()
                    if (zoomView != null) {
                        zoomView.scaleBitmap(50.0F)
                    }
                    canvasView.mBinding.seekBar.progress= 100
                    // When IS_NO_FRAME is true, isBig stays true and the icon is left as it was.
                    if (!CanvasViewType.IS_NO_FRAME) {
                        canvasView.mBinding.markerButton.setImageResource(R.drawable.icon_add)
                        canvasView.isBig = false
                    }
                } else {
                    canvasView.isBig = true
                    canvasView.mBinding.seekBar.progress= 50
                    canvasView.mBinding.markerButton.setImageResource(R.drawable.icon_close)
                    val zoomView = canvasView.zoomView
                    zoomView?.reset()
                }
            }
            else -> {
                val rotateView = target as RotateView
                rotateView.updateControlState()
                val jigsawView = rotateView.jigsawView
                if (jigsawView != null) {
                    val jigsawModel = jigsawView.nowShowModel
                    // The angle stays below 360: 300 + 90 = 390 becomes 30, and 270 + 90 = 360
                    // becomes 0.
                    if (jigsawModel.rotateDegree + 90.0f >= 360.0f) {
                        jigsawModel.rotateDegree = (jigsawModel.rotateDegree + 90.0f) - 360
                    } else {
                        jigsawModel.rotateDegree = jigsawModel.rotateDegree + 90.0f
                    }
                    jigsawView.invalidate()
                }
            }
        }
    }
}
