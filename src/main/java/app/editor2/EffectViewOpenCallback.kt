/*
 * Callback run when the effect panel opens. It selects the current renderer's effect in the effect
 * adjust view, then calls getGPUImageBitmap inside the view's lifecycle scope.
 */
package app.editor2

import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.jalvavio.widget.EffectView
import kotlinx.coroutines.launch

class EffectViewOpenCallback(private val view: EffectView) : (Boolean?) -> Unit {

    override fun invoke(it: Boolean?) {
        view.effectAdjustView.selectEffect(view.viewModel!!.currentRenderer.effectId!!)
        view.findViewTreeLifecycleOwner()!!.lifecycleScope.launch {
            view.viewModel?.getGPUImageBitmap()
        }
    }
}
