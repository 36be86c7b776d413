/*
 * Resets the text border: hides the shared color view, sets the border seek bar to 0, passes null
 * as the border color and clears control flag 2.
 */
package app.editor

import android.view.View
import com.jalvavio.view.TextColorFragment

class TextColorResetLambda(private val fragment: TextColorFragment) : () -> Unit {
    override fun invoke() {
        fragment.commonActivity.colorView.visibility = View.GONE
        fragment.binding.borderBinding.textBorderSeekBar.progress = 0
        fragment.textSticker!!.setTextBorderColor(null)
        fragment.viewModel.updateHasControls(2, false)
    }
}
