/*
 * Handles the second adjust slider the same way. The value is stored as pendingShar and written to
 * the selected filter adjustment, or to all of them when selectedIndex is -1. It is then sent to
 * setBrightness2, and loadAdjustModel is launched in the view's lifecycle scope.
 */
package app.editor2

import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.jalvavio.viewmodel.MoreImageEditViewModel
import com.jalvavio.widget.AdjustView
import com.jalvavio.widget.progress.SeekBarView
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class AdjustViewShareListener(
    private val adjustView: AdjustView,
    private val sharJob: Ref.ObjectRef<Job?>,
) : SeekBarView.ProgressChangeListener {

    override fun onProgressChanged(progress: Int) {
        if (adjustView.pendingShar != progress) {
            adjustView.pendingShar = progress

            (adjustView.viewModel as? MoreImageEditViewModel)?.let {
                if (it.selectedIndex != -1)
                    it.filterAdjusts[it.selectedIndex].shar = adjustView.pendingShar!!
                else it.filterAdjusts.forEach { adjust ->
                    adjust.shar = adjustView.pendingShar!!
                }
            }

            adjustView.selectItem(0)

            adjustView.viewModel?.setBrightness2(progress)
            // A launch is skipped while the job held in sharJob is still active.
            if (sharJob.element?.isActive == true) return
            sharJob.element = adjustView.findViewTreeLifecycleOwner()!!.lifecycleScope.launch { loadAdjustModel(adjustView) }
        }
    }
}
