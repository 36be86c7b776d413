/*
 * Handles drags on a seek bar. Its value goes first to adjustFilterProgress, and progress2Filter's
 * value goes second. Shared Ref holders keep the last value and the current render job across
 * callbacks, so duplicate values and overlapping renders are skipped. On release, one coroutine
 * records the final value, re-applies it and requests a render with true.
 */
package app.filter.adjust2

import android.widget.SeekBar
import androidx.lifecycle.lifecycleScope
import com.jalvavio.viewmodel.MoreImageEditViewModel
import com.jalvavio.widget.moreimage.FilterAdjustView
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

class FilterSeekListener(
    private val filterProgress: Ref.ObjectRef<Int?>,
    private val filterView: FilterAdjustView,
    private val progressJob: Ref.ObjectRef<Job?>,
) : SeekBar.OnSeekBarChangeListener {
    override fun onStartTrackingTouch(seekBar: SeekBar) = Unit
    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        // Progress set from code rather than by the user is ignored.
        if (!fromUser) return
        val lastProgress = filterProgress.element
        if (lastProgress != null && lastProgress == seekBar.progress) return
        filterProgress.element = seekBar.progress
        (filterView.activity!!.viewModel as MoreImageEditViewModel).adjustFilterProgress(
            progress,
            filterView.mBinding.viewFilter.progress2Filter.progress
        )
        // Skip while the previous preview render is still running
        progressJob.element?.let {
            if (!it.isCompleted) {
                return
            }
        }
        progressJob.element = filterView.activity!!.lifecycleScope.launch {
            filterView.viewModel.getGPUImageBitmap()
        }
    }

    override fun onStopTrackingTouch(seekBar: SeekBar) {
        filterView.activity!!.lifecycleScope.launch {
            // Re-applying here covers a value whose render was skipped while a job ran. Updating
            // filterProgress makes the next drag compare against the final value.
            filterProgress.element = seekBar.progress
            (filterView.activity!!.viewModel as MoreImageEditViewModel).adjustFilterProgress(
                seekBar.progress,
                filterView.mBinding.viewFilter.progress2Filter.progress
            )
            filterView.viewModel.getGPUImageBitmap(true)
        }
    }
}
