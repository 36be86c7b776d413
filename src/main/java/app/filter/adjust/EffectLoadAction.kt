/*
 * Clears every effect in the view model, then regenerates the GPU image bitmap in a coroutine
 * scoped to the view's lifecycle owner, throwing if none is attached.
 */
package app.filter.adjust

import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.jalvavio.widget.moreimage.template.EffectView
import kotlinx.coroutines.launch

class EffectLoadAction(
    private val view: EffectView
): () -> Unit {
    override fun invoke() {
        view.viewModel.resetAllEffects()
        val owner = view.findViewTreeLifecycleOwner()!!
        owner.lifecycleScope.launch {
            view.viewModel.getGPUImageBitmap()
        }
    }
}
