/*
 * Calls getGPUImageBitmap on the view's model and drops the result, or does nothing when viewModel
 * is null.
 */
package app.editor2

import com.jalvavio.widget.AdjustView

suspend fun adjustModelRefreshCoroutine(view: AdjustView) {
    view.viewModel?.getGPUImageBitmap()
}
