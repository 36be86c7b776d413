/*
 * Suspending callable that asks the adjust view's view model for its GPU image bitmap and discards
 * the result.
 */
package app.editor2

import com.jalvavio.widget.AdjustView

class AdjustWarmthRefreshCoroutine(private val adjustView: AdjustView) {
    suspend operator fun invoke() {
        // Suspends until refresh returns; a null view model makes this a no-op.
        adjustView.viewModel?.getGPUImageBitmap()
    }
}
