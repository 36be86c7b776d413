/*
 * Zoom tab handler of the collage rotate panel: after RotateView's shared reset, it gives
 * rotationTextFour the selected background and shows rotationSeekBarTwo.
 */
package app.filter.adjust2

import android.view.View
import com.jalvavio.R
import com.jalvavio.widget.moreimage.RotateView

/**
 * Zoom tab: clears both tabs first, so only the zoom tab appears selected, and shows its slider.
 */
class RotateViewBackgroundAction(private val rotateView: RotateView) : () -> Unit {
    override fun invoke() {
        rotateView.updateControlState()
        rotateView.binding.rotationTextFour.setBackgroundResource(R.drawable.bg_optionselected)
        rotateView.binding.rotationSeekBarTwo.visibility = View.VISIBLE
    }
}
