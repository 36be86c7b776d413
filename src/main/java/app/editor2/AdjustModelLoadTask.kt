/*
 * Calls getGPUImageBitmap on the view's viewModel, doing nothing when viewModel is null.
 */
package app.editor2

import com.jalvavio.widget.AdjustView

suspend fun loadAdjustModel(view: AdjustView) {
    view.viewModel?.let { vm ->
        vm.getGPUImageBitmap()
    }
}
