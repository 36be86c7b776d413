/*
 * Suspends while the adjust view's model builds its GPU bitmap, and is skipped when there is no
 * model.
 */
package app.editor2

import com.jalvavio.widget.AdjustView

suspend fun adjustRefreshCoroutine(view: AdjustView) {
    view.viewModel?.getGPUImageBitmap()
}
