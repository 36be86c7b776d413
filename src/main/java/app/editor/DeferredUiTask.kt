/*
 * Runs one of two UI updates chosen by the action code. target and payload are untyped and are
 * cast to match that code, so a mismatched pair throws. Code 0 captures the activity's firstFrame
 * view into the shared Ref holder, where the caller can read the bitmap after the task has run,
 * and passes it to colorView. Any other code restores a MattingView from a MattingRecordBean.
 */
package app.editor

import android.graphics.Bitmap
import com.jalvavio.data.MattingRecordBean
import com.jalvavio.view.MoreImageEditActivity
import com.jalvavio.widget.MattingView
import app.image.bitmap.BitmapUtils
import kotlin.jvm.internal.Ref

class DeferredUiTask(
    private val target: Any,
    private val payload: Any,
    private val action: Int
) : Runnable {
    override fun run() {
        when (action) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val objectRef = target as Ref.ObjectRef<Bitmap?>
                val activity = payload as MoreImageEditActivity
                // If captureView yields null, the !! on the next line throws.
                objectRef.element = BitmapUtils.captureView(activity.mBinding.firstFrame)
                activity.mBinding.colorView.setBitmap(objectRef.element!!)
            }
            else -> {
                // Restores the matting state from a record
                val mattingView = target as MattingView
                val frameRecord = payload as MattingRecordBean
                mattingView.binding.erasureView.setPaths(frameRecord)
                mattingView.savedFrameRecord = frameRecord.frameRecordBean
                // With no frame record, the view is reset: markers go to 0, the mask bitmap is
                // recycled and cleared, frame 0 is selected and a task is posted on the erasure
                // view. The early return skips the record-based restore below.
                if (frameRecord.frameRecordBean == null) {
                    mattingView.colorPicker.moveMarkers(0, 0, 0)
                    mattingView.maskBitmap?.recycle()
                    mattingView.maskBitmap = null
                    mattingView.selectFrame(0)
                    mattingView.binding.erasureView.post(com.appsflyer.a_2(mattingView, 1))
                    return
                }
                mattingView.colorPicker.moveMarkers(
                    frameRecord.frameRecordBean!!.vLocationX,
                    frameRecord.frameRecordBean!!.vLocationY,
                    frameRecord.frameRecordBean!!.vBarLocationX
                )
                // The erasure result is scaled to sourceBitmap's width and height, and
                // sourceBitmap must be non-null.
                mattingView.previewBitmap = BitmapUtils.resize(
                    mattingView.binding.erasureView.getResultBitmap(),
                    mattingView.sourceBitmap!!.width,
                    mattingView.sourceBitmap!!.height
                )
                mattingView.binding.frameBar.progressSeekBar.progress = frameRecord.frameRecordBean!!.progress
                // frameInfoMap must hold an entry at the record's position, or the !! throws. The
                // record's color is stored as that entry's quality.
                mattingView.frameInfoMap[frameRecord.frameRecordBean!!.position]!!
                    .quality = frameRecord.frameRecordBean!!.color
                // The frame is selected last, after the seek bar and the map entry already hold
                // the record's values.
                mattingView.selectFrame(frameRecord.frameRecordBean!!.position, callback = MattingView.PostToViewAction(mattingView))
            }
        }
    }
}
