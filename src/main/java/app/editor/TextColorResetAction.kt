package app.editor

import android.view.View
import com.jalvavio.view.TextColorFragment

class TextColorResetAction(private val fragment: TextColorFragment) : () -> Unit {
    override fun invoke() {
        // Clears the color first, then hides the picker and reports change 4 as false.
        TextColorFragment.viewModelOf(fragment).clearColor(null)
        fragment.commonActivity.colorLayout.visibility = View.GONE
        TextColorFragment.viewModelOf(fragment).notifyChanged(4, false)
    }
}
