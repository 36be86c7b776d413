/*
 * On each value change, launches a coroutine that writes the value as progress1 into the selected
 * effect record, or into every record when none is selected. It then applies the value and
 * re-renders.
 */
package app.ui.edit

import androidx.lifecycle.lifecycleScope
import com.jalvavio.dialog.EffectAdjustView
import com.jalvavio.widget.progress.SeekBarView
import kotlinx.coroutines.launch

class EffectSeekListener(private val view: EffectAdjustView) : SeekBarView.ValueChangeListener {
    override fun onValueChanged(progress: Int) {
        view.run {
            // Throws if the view has no activity; earlier launches are not cancelled.
            activity!!.lifecycleScope.launch {
                val effectViewModel = moreViewModel
                if (effectViewModel != null) {
                    if (effectViewModel.selectedIndex == -1) {
                        effectViewModel.effectRecords.forEach {
                            it.progress1 = progress
                        }
                    } else {
                        effectViewModel.effectRecords[effectViewModel.selectedIndex].progress1 = progress
                    }
                }
                applyProgress1(progress)
                viewModel?.getGPUImageBitmap()
            }
        }
    }
}
