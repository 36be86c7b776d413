/*
 * Resets filters and waits for the rebuilt GPU bitmap, then sets the seek bar to 100 at half
 * alpha, so FilterTouchListener consumes its touches.
 */
package app.filter.adjust

import com.jalvavio.widget.moreimage.template.FilterAdjustView

suspend fun FilterAdjustView.clearFilterCoroutine() {
    viewModel.resetAllFilters()
    viewModel.getGPUImageBitmap()
    binding.viewFilter.filterSeekBar.apply {
        alpha = 0.5f
        progress = 100
    }
    setProgress2Visible(null)
}
