package app.filter.adjust3

import android.view.View
import com.jalvavio.R
import com.jalvavio.widget.moreimage.puzzle.RotateView

/**
 * Resets the views, then restyles the bar and shows the reset button. No listener is notified.
 */
class RotateHideLambda(
    private val rotateView: RotateView
) : () -> Unit {
    override fun invoke() {
        rotateView.resetViews()
        rotateView.binding.rotateBar.setBackgroundResource(R.drawable.bg_small_white)
        rotateView.binding.resetButton.visibility = View.VISIBLE
    }
}
