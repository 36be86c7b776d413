package app.filter.adjust3

import android.view.View
import com.jalvavio.widget.moreimage.puzzle.RotateView

class RotateViewShowAction(private val rotateView: RotateView) : () -> Unit {
    override fun invoke() {
        val rotateView=rotateView
        // The other views are reset before the rotate panel is shown.
        rotateView.resetViews()
        rotateView.binding.rotateIcon.setBackgroundResource(2131165335)
        rotateView.binding.rotateLayout.visibility= View.VISIBLE
    }
}
