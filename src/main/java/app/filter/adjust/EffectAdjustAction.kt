/*
 * Selects the current renderer's effect in the adjust panel, then regenerates the GPU image bitmap
 * in a coroutine on the view's lifecycle owner.
 */
package app.filter.adjust

import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.jalvavio.widget.moreimage.template.EffectView
import kotlinx.coroutines.launch

class EffectAdjustAction(
    private val view: EffectView
): (Boolean) -> Unit {
    override fun invoke(isUser: Boolean) {
        // A null effect id skips selection, but data is still reloaded.
        view.viewModel.currentRenderer.effectId?.let { effectId ->
            view.effectAdjustView.selectEffect(effectId)
        }
        // Throws if the view is not attached under a lifecycle owner; the launched work is
        // cancelled when that owner is destroyed.
        val owner = view.findViewTreeLifecycleOwner()!!
        owner.lifecycleScope.launch {
            view.viewModel.getGPUImageBitmap()
        }
    }
}
