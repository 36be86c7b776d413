/*
 * Asks the adjust view's view model, if set, for its GPU image bitmap and discards the result.
 */
package app.editor2

import com.jalvavio.widget.AdjustView

class AdjustModelRefreshJob2(
    private val view: AdjustView
) {
    suspend fun run() {
        view.apply {
            viewModel?.getGPUImageBitmap()
        }
    }
}
