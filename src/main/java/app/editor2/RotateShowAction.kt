package app.editor2

import android.view.View
import com.jalvavio.R
import com.jalvavio.widget.RotateView

class RotateShowAction(
    private val rotateView: RotateView
) : () -> Unit {
    override fun invoke() {
        // Clears every control first so only the show button appears selected.
        rotateView.resetControls()
        rotateView.binding.showButton.setBackgroundResource(R.drawable.bg_optionselected)
        rotateView.binding.showPanel.visibility = View.VISIBLE
    }
}
