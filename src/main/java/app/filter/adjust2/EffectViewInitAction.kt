/*
 * Resets the effects in the view model and the adjust controls, then renders a fresh GPUImage
 * bitmap in a coroutine.
 */
package app.filter.adjust2

import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.jalvavio.widget.moreimage.EffectView
import kotlinx.coroutines.launch

/**
 * Clear of the collage effect panel: removes every effect and renders the pictures again.
 */
class EffectViewInitAction(private val view: EffectView) : () -> Unit {
    override fun invoke() {
        view.viewModel.resetAllEffects()
        view.effectAdjustView.reset()
        // Throws if the view has no lifecycle owner in its tree; the render is cancelled when that
        // lifecycle is destroyed.
        view.findViewTreeLifecycleOwner()!!.lifecycleScope.launch {
            view.viewModel.getGPUImageBitmap()
        }
    }
}
