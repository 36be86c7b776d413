/*
 * Builds the cropped sticker bitmap for the current frame mode and hands it to the view's save
 * listener. It then records the old and new frame and path state in the erasure view and hides the
 * view. Bitmap work runs on Dispatchers.Default while loading shows; the rest runs on the
 * lifecycle scope's main dispatcher. Any exception hides the loading indicator and leaves the view
 * visible.
 */
package app.editor

import android.graphics.Bitmap
import android.view.View
import androidx.core.graphics.SourceSizeScaler
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import logging.Logger
import com.jalvavio.data.MattingPoint
import com.jalvavio.data.StickerCropFrameRecordBean
import com.jalvavio.view.StickerCropView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class StickerCropLaunchAction(private val view: StickerCropView) : Function0<Unit> {
    override fun invoke() {
        // Nothing runs if the view has no lifecycle owner in its tree.
        view.findViewTreeLifecycleOwner()?.lifecycleScope?.launch {
            try {
                StickerCropView.activityOf(view).viewModel.showLoading()
                val bitmap = withContext(Dispatchers.Default) {
                    // frameIndex picks the source: 0 copies the original, 1 applies the erasure
                    // mask, 2 takes the gesture crop, and any other value applies the frame view's
                    // mask.
                    when (view.frameIndex) {
                        // copy returns a separate immutable ARGB_8888 bitmap, so the listener
                        // never receives sourceBitmap itself.
                        0 -> view.sourceBitmap!!.copy(
                            Bitmap.Config.ARGB_8888,
                            false
                        )

                        1 -> {
                            val mask = view.binding.erasureView.composeBitmap(true)
                            val width = view.sourceBitmap!!.width
                            SourceSizeScaler.b(view.sourceBitmap, mask, width)
                        }

                        2 -> view.binding.stickerGestureCropView.getCropBitmap()!!
                        else -> view.binding.stickerFrameView.maskBitmap(view.sourceBitmap)
                    }
                }
                StickerCropView.activityOf(view).viewModel.hideLoading()
                view.onSaveBitmapListener.invoke(bitmap)
                // The path list stays null unless frameIndex is 2 and the list differs from
                // pathPoints; the two are compared through their JSON form.
                var mPathPointList: MutableList<MattingPoint>? = null
                if (view.frameIndex == 2) {
                    mPathPointList = view.binding.stickerGestureCropView.getMPathPointList()
                    // An unchanged path is not recorded
                    if (view.erasureState.toJson(view.pathPoints) ==
                        view.erasureState.toJson(mPathPointList)) {
                        mPathPointList = null
                    }
                }
                var localFrameRecord: StickerCropFrameRecordBean? = null
                if (view.frameIndex > 2) {
                    // The record stores the frame view's 3x3 matrix as nine floats. Its path list
                    // is always null here, because mPathPointList is set only for index 2.
                    localFrameRecord = StickerCropFrameRecordBean(
                        view.frameIndex,
                        null, FloatArray(9).also {
                            view.binding.stickerFrameView.currentMatrix.getValues(it)
                        },
                        mPathPointList
                    )
                    // An unchanged frame is not recorded
                    if (view.erasureState.toJson(view.frameRecord) ==
                        view.erasureState.toJson(localFrameRecord)) {
                        localFrameRecord = null
                    }
                }
                view.binding.erasureView.recordState(
                    view.savedFrameIndex, view.frameIndex, view.frameRecord,
                    localFrameRecord, view.pathPoints, mPathPointList
                )
                view.visibility = View.GONE
            } catch (e: Exception) {
                Logger.log(e.message.toString())
                e.printStackTrace()
                StickerCropView.activityOf(view).viewModel.hideLoading()
            }
        }
    }
}
