/*
 * Post-release refresh: passes true and showDefault, which is true only when selectedIndex is -1.
 */
package app.editor2

import com.jalvavio.widget.EffectEventView

/** 松手后刷新：`getGPUImageBitmap(true, showDefault)`。 */
suspend fun EffectEventView.commitEffectStop() {
    val vm = viewModel
    val showDefault = vm.selectedIndex == -1
    vm.getGPUImageBitmap(true, showDefault)
}
