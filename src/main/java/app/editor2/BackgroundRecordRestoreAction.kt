/*
 * Rolls the background panel back to its last record, resets the loading flags and hides the color
 * picker.
 */
package app.editor2

import android.view.View
import com.jalvavio.widget.BackgroundView

class BackgroundRecordRestoreAction(private val view: BackgroundView) : Function0<Unit> {
    override fun invoke() {
        // Reapplies the last record only when the current state differs from it.
        if (
            view.getBackgroundRecordBean() != view.lastRecordBean
        ) {
            // The restore always passes true as its second argument.
            view.applyRecordBean(
                view.lastRecordBean,
                true
            )
        }
        // Each of these three flag writes is skipped when the view model is null.
        view.viewModel?.refreshing?.value = false
        view.viewModel?.loadingVisible?.value = true
        view.viewModel?.firstLoad?.value = true
        // The color picker is always hidden on reset.
        view.colorView?.visibility =
            View.GONE
    }
}
