package app.filter.adjust3

import android.view.View
import com.jalvavio.R
import com.jalvavio.widget.moreimage.puzzle.RotateView

/**
 * Resets the views, then highlights the angle tab and shows its seek bar. No listener is notified.
 */
class RotateHideLambda(
    private val rotateView: RotateView
) : () -> Unit {
    override fun invoke() {
        rotateView.resetViews()
        rotateView.mBinding.rotationTextOne.setBackgroundResource(R.drawable.bg_small_white)
        rotateView.mBinding.rotationSeekBarOne.visibility = View.VISIBLE
    }
}
