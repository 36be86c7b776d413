package app.editor2

import com.jalvavio.widget.AdjustView

/**
 * Same as loadAdjustModel: a no-op without a viewModel, otherwise it calls getGPUImageBitmap.
 */
suspend fun refreshAdjustModel(view: AdjustView) {
    view.viewModel?.let { vm ->
        vm.getGPUImageBitmap()
    }
}
