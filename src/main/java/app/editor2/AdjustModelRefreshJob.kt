/*
 * Asks the adjust view's model, if one exists, to produce its GPU-image bitmap.
 */
package app.editor2

import com.jalvavio.widget.AdjustView

suspend fun refreshAdjustModel(view: AdjustView) { view.viewModel?.getGPUImageBitmap() }
