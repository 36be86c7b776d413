/*
 * Applies filter seek bar changes to the current renderer and re-renders the GPU image bitmap. The
 * lastProgress and pendingJob refs are shared with the creator, so repeated values are skipped and
 * at most one drag-launched render is in flight. On release a render is always launched with the
 * final value.
 */
package app.editor2

import android.widget.SeekBar
import androidx.lifecycle.lifecycleScope
import com.jalvavio.widget.FilterAdjustView
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class FilterSeekBarListener (val lastProgress: Ref.ObjectRef<Int?>, val adjustView: FilterAdjustView, val pendingJob: Ref.ObjectRef<Job?>): SeekBar.OnSeekBarChangeListener{

    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        if (!fromUser || lastProgress.element == seekBar.progress)
            return
        lastProgress.element = seekBar.progress
        adjustView.viewModel!!.currentRenderer.setFilterProgress(seekBar.progress, adjustView.mBinding.viewFilter.progress2Filter.progress)
        // An active job means a render is already in flight; the new value is set on the renderer
        // and is left for the release handler to render.
        pendingJob.element?.isActive?.let {
            if (it)
                return
        }
        pendingJob.element = adjustView.activity!!.lifecycleScope.launch {
            adjustView.viewModel?.getGPUImageBitmap()
        }
    }
    override fun onStartTrackingTouch(seekBar: SeekBar?) = Unit
    override fun onStopTrackingTouch(seekBar: SeekBar) {
        adjustView.activity!!.lifecycleScope.launch {
            lastProgress.element = seekBar.progress
            adjustView.viewModel!!.currentRenderer.setFilterProgress(seekBar.progress, adjustView.mBinding.viewFilter.progress2Filter.progress)
            adjustView.viewModel?.getGPUImageBitmap()
        }
    }

}
