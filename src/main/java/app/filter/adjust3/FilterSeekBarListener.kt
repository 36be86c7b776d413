/*
 * Handles drags on the main filter seek bar. Each user change is stored and sent to the view model
 * together with the secondary bar's value, and it starts a preview render unless one is already
 * running. Releasing the bar always launches a render with the flag set.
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
 * 滤镜进度监听
 */
class FilterSeekBarListener(private val lastProgress: Ref.ObjectRef<Int?>, private val adjustVIew:FilterAdjustView, private val updateJob: Ref.ObjectRef<Job?>) :
    SeekBar.OnSeekBarChangeListener {
    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        if (fromUser) {
            // A change equal to the last stored value is ignored, so repeated callbacks at one
            // position cause no extra work.
            if (lastProgress.element == seekBar.progress) return
            lastProgress.element = seekBar.progress
            (adjustVIew.activity!!.viewModel as FreePuzzleViewModel).applyFilterProgress(
                progress,
                adjustVIew.mBinding.viewFilter.progress2Filter.progress
            )
            // While a render job is active no new one is started, so at most one preview runs at a
            // time.
            if (updateJob.element?.isActive == true) return
            updateJob.element =
                adjustVIew.activity!!.lifecycleScope.launch { adjustVIew.viewModel.getGPUImageBitmap() }
        }
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {
        return
    }

    override fun onStopTrackingTouch(seekBar: SeekBar) {
        adjustVIew.activity!!.lifecycleScope.launch {
            adjustVIew.viewModel.getGPUImageBitmap(true)
        }
        return
    }
}
