/*
 * Resets the rotate view, then marks the fourth rotation option with the yellow-bordered
 * background and shows the second seek bar.
 */
package app.filter.adjust3

import com.jalvavio.R
import android.view.View
import com.jalvavio.widget.moreimage.puzzle.RotateView

class RotateViewShowAction(private val rotateView: RotateView) : () -> Unit {
    override fun invoke() {
        val rotateView=rotateView
        rotateView.resetViews()
        rotateView.mBinding.rotationTextFour.setBackgroundResource(R.drawable.bg_black_39_round_8_border_yellow_01)
        rotateView.mBinding.rotationSeekBarTwo.visibility= View.VISIBLE
    }
}
