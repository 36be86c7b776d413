/*
 * Scales the rotate view's image as the seek bar moves, using a shared reference cell to remember
 * the last applied progress.
 */
package app.editor2

import ads.ImageUtils
import com.jalvavio.widget.RotateView
import com.jalvavio.widget.progress.SeekBarView
import kotlin.jvm.internal.Ref

class RotateSeekListener(private val scale: Ref.ObjectRef<Int?>,private val rotateView: RotateView) : SeekBarView.ProgressChangeListener {
    override fun onProgressChanged(progress: Int) {
        // Repeated callbacks with the same progress are ignored.
        if (scale.element != progress) {
            rotateView.imageZoom?.scaleBitmap(ImageUtils.calculateProgressInt(progress,-50f,0f,50f))
            scale.element = progress
        }
    }
}
