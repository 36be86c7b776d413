/*
 * Does the same job for the second filter seek bar. The argument order sent to the view model is
 * kept: the main bar's value goes first and this bar's value second.
 */
package app.filter.adjust

import android.widget.SeekBar
import androidx.lifecycle.lifecycleScope
import com.jalvavio.viewmodel.TemplateEditViewModel
import com.jalvavio.widget.moreimage.template.FilterAdjustView
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class FilterSeekListenerAlt(
    private var lastProgress: Int?,
    private val view: FilterAdjustView,
    private var job: Job?
) : SeekBar.OnSeekBarChangeListener {

    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        if (fromUser && lastProgress != seekBar.progress) {
            lastProgress = seekBar.progress
            (view.activity!!.viewModel as TemplateEditViewModel).applyFilterProgress(
                view.binding.viewFilter.filterSeekBar.progress,
                seekBar.progress
            )
            // only one preview render at a time while dragging
            if (job == null || job!!.isCompleted) {
                // While this job is active, further drags only update the view model, so
                // in-between values get no preview of their own; releasing the bar still launches
                // a render.
                job = view.activity!!.lifecycleScope.launch {
                    view.viewModel.getGPUImageBitmap()
                }
            }
        }
    }

    override fun onStartTrackingTouch(bar: SeekBar) {
    }

    override fun onStopTrackingTouch(seekBar: SeekBar) {
        // This render is launched without checking job, so it can run alongside a preview that is
        // still in progress.
        view.activity!!.lifecycleScope.launch {
            view.viewModel.getGPUImageBitmap(
                isFinal = true
            )
        }
    }

}
