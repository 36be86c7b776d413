/*
 * Notifies the effect view that its record changed, then resets the view model's downloading and
 * loading flags.
 */
package app.editor2

import com.jalvavio.widget.EffectView

class ImageEditEffectSaveAction(
    private val effectView: EffectView
) : () -> Unit {
    override fun invoke() {
        effectView.notifyRecordChanged()
        // Skipped when viewModel is null; the record notification above still runs.
        effectView.viewModel?.let { viewModel ->
            viewModel.downloading.value = false
            viewModel.loadingVisible.value = true
            viewModel.firstLoad.value = true
        }
    }
}
