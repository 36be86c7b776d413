/*
 * Handles a two-int position callback by launching a coroutine on the view's lifecycle scope. The
 * coroutine writes the position into the view model and current renderer, then regenerates the GPU
 * image bitmap.
 */
package app.editor2

import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.jalvavio.viewmodel.MoreImageEditViewModel
import com.jalvavio.widget.EffectPointEventView
import kotlinx.coroutines.launch

class PointEventLauncher(private val view: EffectPointEventView) : Function2<Int, Int, Unit> {
    override fun invoke(p1: Int, p2: Int) {
        // Without a lifecycle owner in the view tree, nothing is launched and the position is
        // dropped.
        val owner = view.findViewTreeLifecycleOwner() ?: return

        owner.lifecycleScope.launch {
            try {
                // Only a MoreImageEditViewModel also records the position through
                // setEffectPosition.
                when (view.viewModel) {
                    is MoreImageEditViewModel -> (view.viewModel as MoreImageEditViewModel).setEffectPosition(
                        p1,
                        p2
                    )
                }

                // 位置赋值
                val renderer = view.viewModel.getCurrentRenderer()
                renderer.effectX = p1
                renderer.effectY = p2

                // showDefault is true only when no image is selected (selectedIndex == -1).
                view.viewModel.getGPUImageBitmap(showDefault = view.viewModel.selectedIndex == -1)

            } catch (e: Exception) {
                // Any exception inside the coroutine is printed and not rethrown.
                e.printStackTrace()
            }
        }
    }
}
