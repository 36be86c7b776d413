/*
 * Syncs the background view's record bean, then resets the loading flags and hides the color
 * picker.
 */
package app.editor2

import android.view.View
import com.jalvavio.widget.BackgroundView

/**
 * Loading state is reset only when a viewModel is attached; the color view is always hidden.
 */
class BackgroundRecordSyncAction(
    private val backgroundView: BackgroundView
) : () -> Unit {
    override fun invoke() {
        backgroundView.syncRecordBean()
        // The three flags are set together or not at all.
        backgroundView.viewModel?.let { viewModel ->
            viewModel.refreshing.value = false
            viewModel.loadingVisible.value = true
            viewModel.firstLoad.value = true
        }
        backgroundView.colorView?.visibility = View.GONE
    }
}
