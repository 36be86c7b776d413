package app.filter.adjust3

import android.view.View
import com.jalvavio.widget.moreimage.puzzle.RotateView

class RotateViewShowAction(private val rotateView: RotateView) : () -> Unit {
    override fun invoke() {
        val rotateView=rotateView
        // The other views are reset before the rotate panel is shown.
        rotateView.resetViews()
        rotateView.mBinding.rotationTextFour.setBackgroundResource(2131165335)
        rotateView.mBinding.rotationSeekBarTwo.visibility= View.VISIBLE
    }
}
