/*
 * Forwards user drags to the view model's adjustFilterProgress and renders previews.
 * filterProgress and progressJob are Ref holders shared with the creator, so the last value and
 * the running render job persist across callbacks. Releasing the bar always requests a render with
 * true.
 */
package app.filter.adjust2

import android.widget.SeekBar
import androidx.lifecycle.lifecycleScope
import com.jalvavio.viewmodel.MoreImageEditViewModel
import com.jalvavio.widget.moreimage.FilterAdjustView
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

class FilterSeekBarListener(
    private val filterProgress: Ref.ObjectRef<Int?>,
    private val filterView: FilterAdjustView,
    private val progressJob: Ref.ObjectRef<Job?>,
) : SeekBar.OnSeekBarChangeListener {
    override fun onStartTrackingTouch(seekBar: SeekBar) = Unit
    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        if (!fromUser) return
        val lastProgress = filterProgress.element
        // A repeated event at an unchanged value triggers no update or render.
        if (lastProgress != null && lastProgress == seekBar.progress) return
        filterProgress.element = seekBar.progress
        (filterView.activity!!.viewModel as MoreImageEditViewModel).adjustFilterProgress(
            filterView.mBinding.viewFilter.filterSeekBar.progress,
            seekBar.progress
        )
        // Skip while the previous preview render is still running
        progressJob.element?.let {
            // While a render runs, this event's render is dropped even though the view model
            // already holds the new value. A later change or the release render shows it.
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
            filterView.viewModel.getGPUImageBitmap(true)
        }
    }
}
