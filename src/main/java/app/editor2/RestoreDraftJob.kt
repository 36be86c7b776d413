/*
 * Restores a saved matting draft into the matting view. It sizes the frame container to the scaled
 * bitmap, rebuilds the erase and recover paths and paints from the recorded points and stroke
 * widths, and restores the positions. If the draft holds a frame record, the nested
 * ApplyFrameRecord re-applies it on the main thread: it selects the frame, builds a BitmapCropper
 * for it and renders the mask overlay. The rest bitmap is then scaled to source size and posted on
 * the "mattingBitmap" bus before loading is hidden.
 */
package app.editor2

import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Path
import androidx.core.graphics.SourceSizeScaler
import com.jeremyliao.liveeventbus.LiveEventBus
import com.jalvavio.data.MattingDraftRecordBean
import com.jalvavio.data.MattingFrameRecordBean
import com.jalvavio.widget.MattingView
import ext.visible as updateProgressState
import ads.BitmapCropper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import logging.Logger

class RestoreDraftJob(private val view: MattingView) {
  suspend fun run() {
    // The resize runs before the draft check, so the container is sized even when there is nothing
    // to restore.
    view.binding.frameContainer.layoutParams.also { lp ->
      lp.width = view.binding.erasureView.bitScaleWith
      lp.height = view.binding.erasureView.bitScaleHeight
      view.binding.frameContainer.layoutParams = lp
    }
    val mattingDraftRecordBean: MattingDraftRecordBean? = view.draftRecord
    // With no draft, loading is hidden and nothing is posted on the event bus.
    if (mattingDraftRecordBean == null) {
      view.viewModel!!.hideLoading()
      return
    }
    view.isFirstVisibility = false
    view.binding.erasureView.run {
      for (points in mattingDraftRecordBean.mPathsPoint) {
        val path = Path()
        for (point in points) {
          // The first point of a stroke starts the path and each later point adds a straight
          // segment, so a stroke of 5 points gives 4 lines.
          if (path.isEmpty) {
            path.moveTo(point.x, point.y)
          } else {
            path.lineTo(point.x, point.y)
          }
        }
        erasePaths.add(path)
      }
      for (points in mattingDraftRecordBean.mRecoverPathsPoint) {
        val path = Path()
        for (point in points) {
          if (path.isEmpty) {
            path.moveTo(point.x, point.y)
          } else {
            path.lineTo(point.x, point.y)
          }
        }
        recoverPaths.add(path)
      }
      // strokeWidth is set before each createPaint call, giving one paint per recorded type in the
      // same order as the paths.
      for (paintType in mattingDraftRecordBean.paintTypes) {
        strokeWidth = paintType.strokeWidth
        erasePaints.add(createPaint())
      }
      for (paintType in mattingDraftRecordBean.mRecoverPaintTypes) {
        strokeWidth = paintType.strokeWidth
        recoverPaints.add(createPaint())
      }
      eraseTypes = mattingDraftRecordBean.paintTypes
      recoverTypes = mattingDraftRecordBean.mRecoverPaintTypes
      erasePoints = mattingDraftRecordBean.mPathsPoint
      recoverPoints = mattingDraftRecordBean.mRecoverPathsPoint
      // back to the default brush width of 16dp
      strokeWidth = 16 * Resources.getSystem().displayMetrics.density
      currentPosition = mattingDraftRecordBean.patchCurrentPosition
      savedPosition = currentPosition
      positionTypes = mattingDraftRecordBean.positionTypeMap.toMutableMap()
      // Errors while restoring the frame are caught and printed, so the bitmap post and
      // hideLoading below still run.
      try {
        view.savedFrameRecord = mattingDraftRecordBean.mattingFrameRecordBean
        mattingDraftRecordBean.mattingFrameRecordBean?.also { frameRecord ->
          Logger.log("=======草稿恢复抠图边框========")
          view.colorPicker.moveMarkers(
            frameRecord.vLocationX,
            frameRecord.vLocationY,
            frameRecord.vBarLocationX
          )
          withContext(
            Dispatchers.Main
          ) { ApplyFrameRecord(view, frameRecord).run() }
        }
      }catch (e: Exception){
        e.printStackTrace()
      }
    }

    val bitmap: Bitmap =
      SourceSizeScaler.b(
        view!!.sourceBitmap,
        view!!.binding.erasureView.restBitmap,
        view!!.sourceBitmap!!.width
      )
    LiveEventBus.get("mattingBitmap", Bitmap::class.java).post(bitmap)
    view.viewModel!!.hideLoading()
  }

    class ApplyFrameRecord(
      private val view: MattingView,
      private val frameRecord: MattingFrameRecordBean,
    ) {
      suspend fun run() {
        MattingView.selectFrame(view, frameRecord.position, load = false)
        view.previewBitmap = SourceSizeScaler.b(
          view!!.sourceBitmap,
          view!!.binding.erasureView.restBitmap,
          view!!.sourceBitmap!!.width
        )
        view.frameInfoMap[frameRecord.position] = BitmapCropper(
          context = view.context,
          bmp = view.previewBitmap!!,
          // frame position to mask type
          mode = when (frameRecord.position) {
            // Example: frame position 2 gives mode 4, position 4 gives mode 2, and 0 or any
            // unlisted position gives mode 1.
            1 -> 3
            2 -> 4
            3 -> 5
            4 -> 2
            else -> {
              1
            }
          },
          quality = frameRecord.color
        )

        // The saved progress goes to both the slider and the cropper before render is called.
        view.binding.frameBinding.progress.progress = frameRecord.progress
        view.frameInfoMap[frameRecord.position]!!.apply {
          progress = frameRecord.progress
          view.maskBitmap = render()
          view.binding.erasureView.setOverlay(view.maskBitmap)
          view.binding.frameBinding.progress.updateProgressState()
          view.binding.frameBinding.llColor.updateProgressState()
        }
      }
    }
}
