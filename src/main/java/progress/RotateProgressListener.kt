/*
 * On each slider change, the progress is mapped through ImageUtils.calculateProgressInt and stored
 * as the shown model's rotation, and the collage is redrawn. When jigsawView is null, the change
 * is dropped.
 */
package progress

import ads.ImageUtils
import com.jalvavio.widget.moreimage.RotateView
import com.jalvavio.widget.progress.SeekBarView

/**
 * Angle slider of the collage rotate panel: turns the selected picture between -180 and 180
 * degrees, 0 at the slider's centre.
 */
class RotateProgressListener(private val rotateView: RotateView) : SeekBarView.ProgressChangeListener {
    override fun onProgressChanged(progress: Int) {
        rotateView.jigsawView?.apply {
            nowShowModel.rotateDegree = ImageUtils.calculateProgressInt(progress, -180.0f, 0.0f, 180.0f)
            invalidate()
        }
    }
}
