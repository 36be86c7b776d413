/*
 * Handles brightness slider changes for the adjust panel. A new value is stored as
 * pendingBrightness and written into the selected filter adjustment, or into every entry when
 * selectedIndex is -1. It is then passed to the view model's setExposure, and a refresh coroutine
 * is launched.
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

class AdjustViewBrightnessListener(
    private val adjustView: AdjustView,
    private val brightnessJob: Ref.ObjectRef<Job?>,
) : SeekBarView.ProgressChangeListener {

    override fun onProgressChanged(progress: Int) {
        // Repeated reports of the same value are ignored, so nothing is written or relaunched.
        if (adjustView.pendingBrightness != progress) {
            adjustView.pendingBrightness = progress
            adjustView.selectItem(0)
            (adjustView.viewModel as? MoreImageEditViewModel)?.let {
                if (it.selectedIndex != -1)
                    it.filterAdjusts[it.selectedIndex].brightness = adjustView.pendingBrightness!!
                else it.filterAdjusts.forEach { adjust ->
                    adjust.brightness = adjustView.pendingBrightness!!
                }
            }
            adjustView.viewModel?.setExposure(progress)
            // While the job in the shared reference is still active, no new refresh is launched,
            // so fast slider moves do not stack coroutines.
            if (brightnessJob.element?.isActive == true) return
            brightnessJob.element = adjustView.findViewTreeLifecycleOwner()!!.lifecycleScope.launch { adjustModelRefreshCoroutine(adjustView) }
        }
    }
}
