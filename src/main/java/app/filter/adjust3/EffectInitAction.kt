/*
 * Resets all effects in the view model, then launches EffectInitCoroutine on the view's lifecycle
 * scope to request the GPU image bitmap.
 */
package app.filter.adjust3

import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.jalvavio.widget.moreimage.puzzle.EffectView
import kotlinx.coroutines.launch

class EffectInitAction(private val view: EffectView) : () -> Unit {
    override fun invoke() {
        // The reset runs before the launch, so the coroutine works on the cleared effects.
        view.getViewModel().resetAllEffects()
        view.findViewTreeLifecycleOwner()!!.lifecycleScope.launch { EffectInitCoroutine(view)() }
    }
}
