/*
 * Coroutine body that stores a new first-progress value in the effect records, applies it to the
 * view and requests a fresh GPU image bitmap.
 */
package app.ui.edit

import com.jalvavio.dialog.EffectAdjustView
import kotlinx.coroutines.CoroutineScope

class EffectProgress1Job(private val view: EffectAdjustView, private val value: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        view.run {
            val effectViewModel = moreViewModel
            // With no moreViewModel the records stay untouched, but the value is still applied and
            // the bitmap refreshed.
            if (effectViewModel != null) {
                // 未选中具体特效时（-1）更新全部记录
                if (effectViewModel.selectedIndex != -1) {
                    effectViewModel.effectRecords[effectViewModel.selectedIndex].progress1 = value
                } else {
                    effectViewModel.effectRecords.forEach {
                        it.progress1 = value
                    }
                }
            }
            applyProgress1(value)
            viewModel?.getGPUImageBitmap()
        }
    }
}
