/*
 * Clears all effects in the view model, resets the adjust controls, then rebuilds the GPU image
 * bitmap in a coroutine tied to the view's lifecycle.
 */
package app.editor2

import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.jalvavio.widget.EffectView
import kotlinx.coroutines.launch

class EffectInitAction(
    private val effectView: EffectView
) : () -> Unit {
    override fun invoke() {
        effectView.viewModel?.resetAllEffects()
        effectView.effectAdjustView.reset()
        // Throws if the view has no lifecycle owner.
        val lifecycleOwner = effectView.findViewTreeLifecycleOwner()!!
        val scope = lifecycleOwner.lifecycleScope
        scope.launch {
            effectView.viewModel?.getGPUImageBitmap()
        }
    }
}
