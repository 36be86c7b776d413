/*
 * Lazily builds one BitmapCropper per position and reuses it. It then renders the cropper at the
 * seek bar's current progress into maskBitmap and switches to the main thread to show the result.
 * Any exception is printed, and onShowFrame is then not called.
 */
package app.editor2

import androidx.core.content.ContextCompat
import ads.BitmapCropper
import com.jalvavio.R
import com.jalvavio.widget.MattingView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** [MattingView] 加载指定位置的边框：缓存裁剪器、计算遮罩后在主线程显示。 */
suspend fun MattingView.showItemFrame(position: Int, isInit: Boolean, onShowFrame: () -> Unit) {
    try {
        if (frameInfoMap[position] == null) {
            // Created once per position; e.g. position 2 passes 4, and 0 or values above 4 pass 1.
            frameInfoMap[position] = BitmapCropper(
                context,
                previewBitmap!!,
                when (position) {
                    1 -> 3
                    2 -> 4
                    3 -> 5
                    4 -> 2
                    else -> 1
                },
                ContextCompat.getColor(context, R.color.color_dcdcdc)
            )
        }
        // A cached cropper keeps its old bitmap, so the init pass hands it the current
        // previewBitmap.
        if (isInit) {
            frameInfoMap[position]?.setBitmap(previewBitmap!!)
        }

        // Progress is copied before every render so the mask follows the slider.
        frameInfoMap[position]!!.progress = binding.frameBinding.progress.progress
        maskBitmap = frameInfoMap[position]!!.render()
        withContext(Dispatchers.Main) {
            showFrameContent(onShowFrame)
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
