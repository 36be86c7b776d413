package app.editor2

import com.jalvavio.widget.AdjustView

// Re-applies the view model's filters after an adjustment change
suspend fun applyAdjust(adjustView: AdjustView) {
    // Does nothing when the view model is null.
    adjustView.viewModel?.getGPUImageBitmap()
}
