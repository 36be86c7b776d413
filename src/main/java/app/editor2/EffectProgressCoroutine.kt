/*
 * Drag-time refresh: only showDefault is passed, leaving getGPUImageBitmap's first argument at its
 * default.
 */
package app.editor2

import com.jalvavio.widget.EffectEventView

/** 拖动中刷新：`getGPUImageBitmap` 首参取默认值。 */
suspend fun EffectEventView.refreshEffectProgress() {
    val vm = viewModel
    val showDefault = vm.selectedIndex == -1
    vm.getGPUImageBitmap(showDefault = showDefault)
}
