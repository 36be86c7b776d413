/*
 * Calls the filter view model's getGPUImageBitmap and drops the result; skipped when the model is
 * null.
 */
package app.editor2

import com.jalvavio.widget.FilterAdjustView

suspend fun filterProgressCoroutine(adjustView: FilterAdjustView) {
    adjustView.viewModel?.getGPUImageBitmap()
}
