/*
 * Runs when the effect adjust panel is toggled. It selects the current renderer's effect in the
 * adjust view, then launches EffectAdjustCoroutine on the view's lifecycle scope.
 */
package app.filter.adjust3

import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.jalvavio.widget.moreimage.puzzle.EffectView
import kotlinx.coroutines.launch

class EffectAdjustShowAction(private val view: EffectView) : (Boolean) -> Unit {
    override fun invoke(visible: Boolean) {
        // effectId must be non-null and the view must be attached to a lifecycle owner, or the !!
        // here or below throws.
        view.effectAdjustView.selectEffect(view.getViewModel().getCurrentRenderer().effectId!!)
        view.findViewTreeLifecycleOwner()!!.lifecycleScope.launch { EffectAdjustCoroutine(view)() }
    }
}
