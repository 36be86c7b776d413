/*
 * Requests the adjust model's GPU-image bitmap, and does nothing when the view has no model.
 */
package app.editor2

import com.jalvavio.widget.AdjustView

suspend fun reloadAdjustModel(view: AdjustView) { view.viewModel?.getGPUImageBitmap() }
