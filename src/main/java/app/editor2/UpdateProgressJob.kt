/*
 * Stores a new progress value on the selected frame's cropper, then re-renders it and sets the
 * result as the erasure view's overlay. The progress is stored first, the render runs on IO, and
 * setOverlay runs on Main.
 */
package app.editor2

import android.graphics.Bitmap
import com.jalvavio.widget.MattingView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class UpdateProgressJob(
  private val view: MattingView,
  private val progress: Int,
) {
  suspend fun run() {
    view.frameInfoMap[view.selectedFrame]!!.apply {
      this.progress = this@UpdateProgressJob.progress
    }
    withContext(Dispatchers.Main) {
      ApplyProgressBitmap(view).run()
    }
  }

  class ApplyProgressBitmap(
    private val view: MattingView,
  ) {
    suspend fun run() {
      view.binding.erasureView.setOverlay(withContext(Dispatchers.IO) {
        val finalBitmap = LoadProgressBitmap(view).run()
        finalBitmap
      })
    }

    class LoadProgressBitmap(
      private val view: MattingView,
    ) {
      suspend fun run(): Bitmap? = with(view.frameInfoMap[view.selectedFrame]!!) {
        render()
      }
    }
  }
}
