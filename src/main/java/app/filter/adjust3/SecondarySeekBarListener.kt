/*
 * Counterpart of FilterSeekBarListener for the secondary adjustment bar. Each user change is
 * checked against the shared last value and sent to the view model after the main filter bar's
 * value. It starts a preview render unless one is still active.
 */
package app.filter.adjust3

import android.widget.SeekBar
import androidx.lifecycle.lifecycleScope
import com.jalvavio.viewmodel.FreePuzzleViewModel
import com.jalvavio.widget.moreimage.puzzle.FilterAdjustView
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

/**
 * 调节进度监听
 */
class SecondarySeekBarListener(
    private var lastProgress:Ref.ObjectRef<Int?>,
    private val adjustVIew: FilterAdjustView,
    private val updateJob: Ref.ObjectRef<Job?>
) :SeekBar.OnSeekBarChangeListener {
    override fun onProgressChanged(p0: SeekBar, p1: Int, p2: Boolean) {
        // Only user drags count here. Programmatic progress changes store nothing and start no
        // render.
        if (p2) {
            if (lastProgress.element == p0.progress) return
            lastProgress.element = p0.progress
            (adjustVIew.activity!!.viewModel as FreePuzzleViewModel).applyFilterProgress(
                adjustVIew.mBinding.viewFilter.filterSeekBar.progress,
                p0.progress,
            )
            if (updateJob.element?.isActive == true) return
            updateJob.element =
                adjustVIew.activity!!.lifecycleScope.launch { adjustVIew.viewModel.getGPUImageBitmap() }
        }
    }

    override fun onStartTrackingTouch(p0: SeekBar?) {
        return
    }

    /**
     * Releasing the bar launches a render with the flag true, even while a preview job is active.
     */
    override fun onStopTrackingTouch(p0: SeekBar) {
        adjustVIew.activity!!.lifecycleScope.launch {
            adjustVIew.viewModel.getGPUImageBitmap(true)
        }
        return
    }

}
