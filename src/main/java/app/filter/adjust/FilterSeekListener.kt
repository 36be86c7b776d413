/*
 * Handles drags of the main filter seek bar. Each new user value is sent to the view model
 * together with the second bar's value, and a preview render starts unless the previous one is
 * still running. Releasing the bar starts one more render with the final flag set.
 */
package app.filter.adjust

import android.widget.SeekBar
import androidx.lifecycle.lifecycleScope
import com.jalvavio.viewmodel.TemplateEditViewModel
import com.jalvavio.widget.moreimage.template.FilterAdjustView
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class FilterSeekListener(
    private var lastProgress: Int?,
    private val view: FilterAdjustView,
    private var job: Job?,
) : SeekBar.OnSeekBarChangeListener {

    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        // lastProgress may start as null, so the first user move always passes, while repeated
        // events with an unchanged value are dropped.
        if (fromUser && lastProgress != seekBar.progress) {
            lastProgress = seekBar.progress
            (view.activity!!.viewModel as TemplateEditViewModel).applyFilterProgress(
                progress,
                view.binding.viewFilter.progress2Filter.progress
            )
            // only one preview render at a time while dragging
            if (job == null || job!!.isCompleted) {
                job = view.activity!!.lifecycleScope.launch {
                    view.viewModel.getGPUImageBitmap()
                }
            }
        }
    }

    override fun onStartTrackingTouch(bar: SeekBar) {
    }

    override fun onStopTrackingTouch(seekBar: SeekBar) {
        view.activity!!.lifecycleScope.launch {
            view.viewModel.getGPUImageBitmap(true)
        }
    }
}
