/*
 * Runs the activity view model's suspending getGPUImageBitmap and discards any result.
 */
package app.editor

import com.jalvavio.view.ImageEditActivity

suspend fun ImageEditActivity.draftBitmapCoroutine() {
    viewModel.getGPUImageBitmap()
}
