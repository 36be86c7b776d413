package app.editor2

import android.view.View
import com.jalvavio.R
import com.jalvavio.widget.RotateView

class RotateShowAction(
    private val rotateView: RotateView
) : () -> Unit {
    override fun invoke() {
        // Clears every control first so only the zoom button appears selected.
        rotateView.resetControls()
        rotateView.binding.rotationTextFour.setBackgroundResource(R.drawable.bg_optionselected)
        rotateView.binding.rotationSeekBarTwo.visibility = View.VISIBLE
    }
}
