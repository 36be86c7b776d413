/*
 * Applies the effect as a no-argument callback: it resets the view's effect bean, records the seek
 * bar progress, pushes the effect to the renderer, and then re-renders the GPU image in a
 * coroutine.
 */
package app.editor2

import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.jalvavio.viewmodel.MoreImageEditViewModel
import com.jalvavio.widget.EffectEventView
import kotlinx.coroutines.launch

internal class EffectApplyAction(private val view: EffectEventView) :
    () -> Unit {
    override fun invoke() {
        this.view.resetEffectBean()
        val vm = view.viewModel
        (vm as? MoreImageEditViewModel)?.updateEffectRecord(
            view.binding.seekBar.progress,
            null,
            null
        )
        // Progress is scaled by 100, so 75 becomes 0.75f. The bounds come from the bean reset
        // above, and the !! throws if it is still null.
        view.viewModel.currentRenderer.updateEffect(
            view.binding.seekBar.progress / 100.0f,
            0.0f,
            this.view.effectBean!!.x,
            this.view.effectBean!!.y,
            this.view.effectBean!!.width,
            this.view.effectBean!!.height
        )
        val lifecycleOwner =
            
                this.view
            .findViewTreeLifecycleOwner()
        // No re-render is launched while the view has no lifecycle owner.
        if (lifecycleOwner != null) {
            lifecycleOwner.lifecycleScope.launch {
                view.viewModel.getGPUImageBitmap(
                    showDefault = view.viewModel.selectedIndex == -1
                )
            }
        }
    }
}
