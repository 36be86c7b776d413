/*
 * Finishes a matting session. It posts the resulting bitmap on the "mattingBitmap" event bus and
 * captures the chosen frame settings. When something changed, it pushes one undo entry that pairs
 * the state saved before the session with the current state. All state is read from the matting
 * view and its erasure view, and the view is hidden at the end.
 */
package app.editor2

import ads.BitmapCropper
import ads.EditHistory
import android.graphics.Bitmap
import android.graphics.Paint
import android.graphics.Path
import android.view.View
import androidx.core.graphics.SourceSizeScaler
import com.jeremyliao.liveeventbus.LiveEventBus
import com.jalvavio.data.MattingFrameRecordBean
import com.jalvavio.data.MattingRecordBean
import com.jalvavio.data.MattingRecordDataBean
import com.jalvavio.widget.MattingView
import matting.MattingPositionType
import logging.Logger as LogUtil

class MattingSaveAction(
    private val view: MattingView,
) : () -> Unit {
    override fun invoke() {
        view.apply {
            // With a result, the erased composite goes to SourceSizeScaler.b with the source and its
            // width; otherwise an immutable ARGB_8888 copy of the source is posted.
            if (hasResult) {
                val bitmap = binding.erasureView.composeBitmap(true)
                val width = sourceBitmap!!.width
                LiveEventBus.get("mattingBitmap", Bitmap::class.java).post(
                    SourceSizeScaler.b(sourceBitmap, bitmap, width)
                )
            } else {
                LiveEventBus.get("mattingBitmap", Bitmap::class.java).post(
                    sourceBitmap!!.copy(Bitmap.Config.ARGB_8888, false)
                )
            }
            
            // Frame 0 means no frame, so no record is kept. Any other frame needs a BitmapCropper
            // entry in frameInfoMap, whose quality, progress and colour picker positions are
            // copied into the record.
            savedFrameRecord = if (selectedFrame == 0) {
                null
            }else {
                (frameInfoMap[selectedFrame] as BitmapCropper).run {
                    MattingFrameRecordBean(selectedFrame, quality, progress,
                        colorPicker.getVLocationX(),
                        colorPicker.getVLocationY(),
                        colorPicker.getVBarLocationX()
                    )
                }
            }

            val erasureView = binding.erasureView
            // This runs before the checks and clones below, so they see the erasure view after
            // trimming.
            erasureView.trimHistory()
            // There are three cases. With no result and nothing saved, there is nothing to record.
            // With a result whose step and frame record (compared with ==) match the saved ones,
            // nothing changed. Every other case, including a first save or a cleared result, adds
            // a history entry.
            if (!hasResult && !erasureView.hasSavedState) {
                LogUtil.log("===============\u539f\u56fe")
            } else if (hasResult && erasureView.hasSavedState &&
                erasureView.savedPosition == erasureView.currentPosition && frameRecord == savedFrameRecord
            ) {
                LogUtil.log("===============\u65e0\u64cd\u4f5c")
            } else {
                // snapshot of the current erasing state
                val newRecord = if (hasResult) {
                    // clone() on an ArrayList is shallow, so the lists are new but the Path and
                    // Paint objects are shared with the erasure view.
                    val erasePaths = erasureView.erasePaths.clone() as ArrayList<Path>
                    val erasePaints = erasureView.erasePaints.clone() as ArrayList<Paint>
                    val restorePaths = erasureView.recoverPaths.clone() as ArrayList<Path>
                    val restorePaints = erasureView.recoverPaints.clone() as ArrayList<Paint>
                    LogUtil.log("\u5f53\u524d\u6b65\u9aa41${erasureView.currentPosition}")
                    val step = erasureView.currentPosition
                    // Each position type goes through copy() into a new map, so the record does
                    // not hold the view's own map.
                    val positionTypes = HashMap<Int, MattingPositionType>()
                    for ((key, value) in erasureView.positionTypes) {
                        positionTypes[key] = value.copy()
                    }
                    MattingRecordBean(
                        erasePaths, erasePaints, restorePaths, restorePaints,
                        step, positionTypes, savedFrameRecord?.copy()
                    )
                } else {
                    null
                }
                // state saved before this editing session
                val oldRecord = if (erasureView.hasSavedState) {
                    // Built from the erasure view's saved fields as they are; only the previous
                    // frameRecord is copied.
                    MattingRecordBean(
                        erasureView.savedErasePaths,
                        erasureView.savedErasePaints,
                        erasureView.savedRecoverPaths,
                        erasureView.savedRecoverPaints,
                        erasureView.savedPosition,
                        erasureView.savedPositionTypes,
                        frameRecord?.copy()
                    )
                } else {
                    null
                }
                // The entry holds the old record, then the new one. Either can be null: old is
                // null on a first save, and new is null when the result was cleared.
                EditHistory.addRecord(MattingRecordDataBean(oldRecord, newRecord))
            }
            
            visibility = View.GONE
        }
    }
}
