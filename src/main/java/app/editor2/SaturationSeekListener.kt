/*
 * Handles saturation seek bar changes. Each new value is kept in pendingSaturation and written to
 * the view model's filter adjustments. It is then passed to setContrast2, and applyAdjust is
 * launched in the view's lifecycle scope. The shared job Ref limits launches, so a second
 * applyAdjust is not started while one is active.
 */
package app.editor2

import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.jalvavio.viewmodel.MoreImageEditViewModel
import com.jalvavio.widget.AdjustView
import com.jalvavio.widget.progress.SeekBarView
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

/*饱和度改变*/
class SaturationSeekListener(
    private val adjustView: AdjustView,
    private val saturationJob: Ref.ObjectRef<Job?>
) : SeekBarView.ProgressChangeListener {

    override fun onProgressChanged(progress: Int) {
        // Equal values are skipped: with pendingSaturation at 30, another 30 returns without any
        // work.
        if (adjustView.pendingSaturation == null || adjustView.pendingSaturation!! != progress) {
            adjustView.pendingSaturation = progress

            if (adjustView.viewModel is MoreImageEditViewModel) {
                // With a selectedIndex of -1, every filterAdjusts entry takes the value; otherwise
                // only the selected entry does.
                if ((adjustView.viewModel as MoreImageEditViewModel).selectedIndex != -1) {
                    (adjustView.viewModel as MoreImageEditViewModel).filterAdjusts[(adjustView.viewModel as MoreImageEditViewModel).selectedIndex]
                        .saturation = adjustView.pendingSaturation!!
                } else {
                    (adjustView.viewModel as MoreImageEditViewModel).filterAdjusts
                        .forEach {
                            it.saturation = adjustView.pendingSaturation!!
                        }
                }

            }
            adjustView.selectItem(0)
            adjustView.viewModel?.setContrast2(progress)
            // While the existing job is still active, no job is launched. pendingSaturation
            // already holds the new value.
            saturationJob.element?.apply {
                if (isActive)
                    // This return sits inside an inline apply, so it leaves onProgressChanged
                    // before a launch.
                    return
            }
            saturationJob.element =
                adjustView.findViewTreeLifecycleOwner()!!.lifecycleScope.launch {
                    applyAdjust(adjustView)
                }
        }

    }
}
