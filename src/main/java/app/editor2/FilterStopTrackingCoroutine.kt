/*
 * Saves the released seek bar's progress in the shared ref and passes it to the current renderer
 * together with the filter seek bar's progress, then asks for the GPU bitmap.
 */
package app.editor2

import android.widget.SeekBar
import com.jalvavio.widget.FilterAdjustView
import kotlin.jvm.internal.Ref

suspend fun filterStopTrackingCoroutine(
    progressRef: Ref.ObjectRef<Int?>,
    seekBar: SeekBar,
    adjustView: FilterAdjustView
) {
    progressRef.element = seekBar.progress
    // The first argument is read from the binding's filter seek bar, which may be a different
    // control from seekBar.
    adjustView.viewModel!!.getCurrentRenderer().setFilterProgress(
        adjustView.mBinding.viewFilter.filterSeekBar.progress,
        seekBar.progress
    )
    adjustView.viewModel?.getGPUImageBitmap()
}
