package app.editor2

import com.jalvavio.widget.AdjustView

/**
 * Same as loadAdjustModel: a no-op without a viewModel, otherwise it calls shareImage.
 */
suspend fun refreshAdjustModel(view: AdjustView) {
    view.viewModel?.let { vm ->
        vm.shareImage()
    }
}
