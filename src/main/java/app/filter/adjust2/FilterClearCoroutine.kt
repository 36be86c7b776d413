package app.filter.adjust2

import com.jalvavio.widget.moreimage.FilterAdjustView

/** Resets all filters, re-renders the image and dims the strength seek bar. */
suspend fun FilterAdjustView.clearFilterCoroutine() {
	viewModel.resetAllFilters()
	// Renders after the reset, so the image shows no filter.
	viewModel.getGPUImageBitmap()
	// FilterTouchListener blocks seek bar touches at this alpha.
	mBinding.viewFilter.filterSeekBar.alpha = 0.5f
	mBinding.viewFilter.filterSeekBar.progress = 100
	updateProgress2Visibility(null)
}
