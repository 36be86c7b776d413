/*
 * Asks the adjust view's model for its GPU bitmap and ignores what it returns; a null model means
 * no call.
 */
package app.editor2

import com.jalvavio.widget.AdjustView

suspend fun adjustSecondRefreshCoroutine(view: AdjustView) {
    view.viewModel?.getGPUImageBitmap()
}
