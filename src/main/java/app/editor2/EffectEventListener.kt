/*
 * Callback that takes a new effect rectangle and writes it into the view's effect bean. It records
 * the rectangle in a MoreImageEditViewModel, pushes it to the current renderer, then launches a
 * preview refresh in the view's lifecycle scope. The shared jobMove reference holds the last
 * refresh job, so overlapping calls don't stack refreshes.
 */
package app.editor2

import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import ads.EffectItem
import com.jalvavio.viewmodel.MoreImageEditViewModel
import com.jalvavio.widget.EffectEventView
import kotlin.jvm.internal.Ref
import logging.Logger
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

internal class EffectEventListener(
    val effectEventView: EffectEventView,
    val jobMove: Ref.ObjectRef<Job?>
) : (Int, Int, Int, Int) -> Unit {
    override fun invoke(x: Int, y: Int, width: Int, height: Int) {
        // effectBean must be non-null, and all four fields are written before any code below reads
        // them.
        effectEventView.effectBean!!.apply {
            this.x = x
            this.y = y
            this.width = width
            this.height = height
        }
        Logger.debug("===effectEventBean===" + effectEventView.effectBean)
        val viewModel = effectEventView.viewModel
        if (viewModel is MoreImageEditViewModel) {
            val seekBarProgress: Int = effectEventView.binding.seekBar.progress
            viewModel.updateEffectRecord(
                seekBarProgress,
                effectEventView.effectBean,
                effectEventView.binding.mascView.clipRect
            )
        }
        val effect: EffectItem = effectEventView.viewModel.getCurrentRenderer()
        // Seek bar progress is scaled to a fraction; for example, a progress of 50 becomes 0.5f.
        val effectProgress = effectEventView.binding.seekBar.progress / 100f
        effect.updateEffect(
            effectProgress,
            0f,
            effectEventView.effectBean!!.x,
            effectEventView.effectBean!!.y,
            effectEventView.effectBean!!.width,
            effectEventView.effectBean!!.height
        )
        val job: Job? = jobMove.element
        if (job != null) {
            // While the stored job is not completed, no new refresh is launched. The renderer above
            // is still updated.
            if (!job.isCompleted) return
        }
        // The view must be attached with a lifecycle owner. The refresh passes noneSelected as
        // true when selectedIndex is -1.
        jobMove.element = effectEventView.findViewTreeLifecycleOwner()!!.lifecycleScope.launch {
            effectEventView.viewModel.refreshPreview(
                noneSelected = effectEventView.viewModel.selectedIndex == -1
            )
        }
    }
}
