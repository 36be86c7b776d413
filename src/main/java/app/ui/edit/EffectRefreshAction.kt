/*
 * Asks the effect adjust view to refresh its sliders, passing true.
 */
package app.ui.edit

import com.jalvavio.dialog.EffectAdjustView

class EffectRefreshAction(private val effectAdjustView: EffectAdjustView) : () -> Unit {
    override fun invoke() {
        effectAdjustView.refreshSliders(true)
    }
}
