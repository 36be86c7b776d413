/*
 * Resets the background to its plain bitmap: the listener gets a null bitmap, both extra image
 * layers hide, any open color panel closes, the type becomes 3 and the border width is cleared.
 */
package app.editor2

import android.view.View
import com.jalvavio.widget.BackgroundView

class BackgroundResetAction2(private val backgroundView: BackgroundView) : () -> Unit {
    override fun invoke() {
        backgroundView.bgBitmapListener(null)
        backgroundView.binding.imageViewSecond.visibility = View.GONE
        backgroundView.binding.imageViewThird.visibility = View.GONE
        if (backgroundView.colorView?.visibility == View.VISIBLE) {
            backgroundView.colorView?.visibility = View.GONE
            backgroundView.chooseColorShowing = false
        }
        backgroundView.bgType = 3
        backgroundView.bitmap?.let {
            backgroundView.showBitmap(it, false)
        }
        backgroundView.clearBorderWidth()
    }
}
