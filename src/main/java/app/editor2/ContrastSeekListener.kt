/*
 * Handles contrast seek bar changes. Each new value is stored on AdjustView and copied into the
 * view model's filter adjustments. It is then passed to setGamma, and applyAdjust is launched in
 * the view's lifecycle scope. The job Ref comes from the creator of this listener, so no new
 * applyAdjust is started through that Ref while the previous one is still active.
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

class ContrastSeekListener(
    private val adjustView: AdjustView,
    private val contrastJob: Ref.ObjectRef<Job?>
) : SeekBarView.ProgressChangeListener {

    override fun onProgressChanged(progress: Int) {
        // A repeated value is ignored: if pendingContrast is already 40, a second callback with 40
        // does nothing.
        if (adjustView.pendingContrast == null || adjustView.pendingContrast!! != progress) {
            adjustView.pendingContrast = progress

            if (adjustView.viewModel is MoreImageEditViewModel) {
                // A selectedIndex of -1 sends the value to every entry in filterAdjusts instead of
                // one.
                if ((adjustView.viewModel as MoreImageEditViewModel).selectedIndex != -1) {
                    (adjustView.viewModel as MoreImageEditViewModel).filterAdjusts[(adjustView.viewModel as MoreImageEditViewModel).selectedIndex]
                        .contrast = adjustView.pendingContrast!!
                } else {
                    (adjustView.viewModel as MoreImageEditViewModel).filterAdjusts
                        .forEach {
                            it.contrast = adjustView.pendingContrast!!

                        }
                }

            }
            adjustView.selectItem(0)
            adjustView.viewModel?.setGamma(progress)
            // If a job exists and it is still active, no new job is launched. The value is already
            // stored in pendingContrast above.
            contrastJob.element?.apply {
                // Because apply is inline, this return leaves onProgressChanged itself, before any
                // launch.
                if (isActive)
                    return
            }
            contrastJob.element =
                adjustView.findViewTreeLifecycleOwner()!!.lifecycleScope.launch {
                    applyAdjust(adjustView)
                }
        }

    }
}
