package app.editor2

import android.view.View
import com.jalvavio.R
import com.jalvavio.widget.RotateView

class RotateHideAction(
    private val rotateView: RotateView
) : () -> Unit {
    override fun invoke() {
        // Clears every control first so only the angle button appears selected.
        rotateView.resetControls()
        rotateView.binding.rotationTextOne.setBackgroundResource(R.drawable.bg_optionselected)
        rotateView.binding.rotationSeekBarOne.visibility = View.VISIBLE
    }
}
