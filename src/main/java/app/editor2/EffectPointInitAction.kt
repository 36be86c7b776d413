/*
 * Clears the effect point on the view model and its current renderer, then rebuilds the GPU image,
 * all inside a coroutine on the view's lifecycle scope.
 */
package app.editor2

import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.jalvavio.viewmodel.MoreImageEditViewModel
import com.jalvavio.widget.EffectPointEventView
import kotlinx.coroutines.launch

// 清除特效点位置后重新生成图片
class EffectPointInitAction(private val eventView: EffectPointEventView) : () -> Unit {
    override fun invoke() {
        // If the view has no lifecycle owner, nothing is launched and the effect point stays.
        eventView.findViewTreeLifecycleOwner()?.lifecycleScope
            ?.launch {
                val vm = eventView.viewModel
                if (vm is MoreImageEditViewModel) {
                    vm.setEffectPosition(null, null)
                }
                // The renderer's effect point is cleared so the image is rebuilt.
                vm.getCurrentRenderer().apply {effectX = null
                effectY = null}
                vm.getGPUImageBitmap(showDefault = vm.selectedIndex == -1)
            }
    }
}
