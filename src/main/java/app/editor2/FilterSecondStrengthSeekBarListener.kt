/*
 * Drives the second filter strength slider. Each user change goes to the current renderer together
 * with the main slider's value, and a preview refresh is launched unless one is still running.
 * Releasing the slider always launches a final step with the shared last progress.
 */
package app.editor2

import android.widget.SeekBar
import androidx.lifecycle.lifecycleScope
import com.jalvavio.widget.FilterAdjustView
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * The refs are shared with the stop-tracking coroutine, so both see the same last progress and
 * refresh job.
 */
class FilterSecondStrengthSeekBarListener constructor(
    private val progressRef: Ref.ObjectRef<Int?>,
    private val adjustView: FilterAdjustView,
    private val jobRef: Ref.ObjectRef<Job?>
) : SeekBar.OnSeekBarChangeListener {
    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        // Changes made from code are ignored.
        if (fromUser) {
            val oldValue = progressRef.element
            // A value already handled is skipped, so repeated events cause no renderer update.
            if (oldValue != null && oldValue == seekBar.progress) {
                return
            }
            // Recorded before the renderer call, so the next event with this same value is
            // skipped.
            progressRef.element = seekBar.progress
            // The renderer gets every new value, even when the refresh below is skipped.
            adjustView.viewModel!!.getCurrentRenderer().setFilterProgress(
                adjustView.mBinding.viewFilter.filterSeekBar.progress,
                seekBar.progress
            )

            // Only start a new refresh once the previous one has finished
            val jobInstance = jobRef.element
            if (jobInstance != null && !jobInstance.isCompleted) {
                return
            }

            // Cancelled with the activity's lifecycle.
            jobRef.element = adjustView.activity!!.lifecycleScope.launch {
                // A drag runs at most one refresh at a time, and values that arrive in the
                // meantime only reach the renderer.
                filterProgressCoroutine(adjustView)
            }
        }
    }

    /**
     * Nothing needs to happen when a drag begins.
     */
    override fun onStartTrackingTouch(p0: SeekBar) {}

    /**
     * Not gated on the job, so the released position is always applied.
     */
    override fun onStopTrackingTouch(p0: SeekBar) {
        // Throws if the view has no activity.
        adjustView.activity!!.lifecycleScope.launch {
            filterStopTrackingCoroutine(progressRef, p0, adjustView)
        }
    }
}
