/*
 * Initial effect refresh, the same call as the release path: true plus showDefault from
 * selectedIndex being -1.
 */
package app.editor2

import com.jalvavio.widget.EffectEventView

/** [EffectEventView] 初始化刷新：`getGPUImageBitmap(true, showDefault)`。 */
suspend fun EffectEventView.initEffectViewCoroutine() {
    val vm = viewModel
    val showDefault = vm.selectedIndex == -1
    vm.getGPUImageBitmap(true, showDefault)
}
