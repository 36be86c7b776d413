/*
 * Clears all filters and requests the GPU image bitmap again. It then sets the filter seek bar to
 * alpha 0.5 and progress 100, and passes null to updateProgress2Visibility.
 */
package app.filter.adjust3

import com.jalvavio.widget.moreimage.puzzle.FilterAdjustView

/**
 * 清除筛选数据
 */
class FilterClearCoroutine(private val view: FilterAdjustView) {
    suspend operator fun invoke() {
        view.viewModel.resetAllFilters()
        view.viewModel.getGPUImageBitmap()
        view.mBinding.viewFilter.filterSeekBar.setAlpha(0.5f)
        view.mBinding.viewFilter.filterSeekBar.setProgress(100)
        view.updateProgress2Visibility(null)
    }
}
