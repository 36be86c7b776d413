/*
 * Hides the effect adjust view when invoked as a no-argument action.
 */
package app.ui.edit

import android.view.View
import com.jalvavio.dialog.EffectAdjustView

class EffectHideAction(private val effectAdjustView: EffectAdjustView) : () -> Unit {
    override fun invoke() {
        effectAdjustView.visibility = View.GONE
    }
}
