/*
 * Angle tab handler of the collage rotate panel: after RotateView's shared reset, it gives
 * rotationTextOne the selected background and shows rotationSeekBarOne.
 */
package app.filter.adjust2

import android.view.View
import com.jalvavio.R
import com.jalvavio.widget.moreimage.RotateView

/**
 * Angle tab: clears both tabs first, so only the angle tab appears selected, and shows its slider.
 */
class RotateViewHideAction(private val rotateView: RotateView) : () -> Unit {
    override fun invoke() {
        rotateView.updateControlState()
        rotateView.binding.rotationTextOne.setBackgroundResource(R.drawable.bg_optionselected)
        rotateView.binding.rotationSeekBarOne.visibility = View.VISIBLE
    }
}
