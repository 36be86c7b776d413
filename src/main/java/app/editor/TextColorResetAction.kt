/*
 * Clears the selected frame, hides the activity's color view and calls updateHasControls with 4
 * and false.
 */
package app.editor

import android.view.View
import com.jalvavio.view.TextColorFragment

class TextColorResetAction(private val fragment: TextColorFragment) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.selectFrame(null)
        fragment.commonActivity.colorView.visibility = View.GONE
        fragment.viewModel.updateHasControls(4, false)
    }
}
