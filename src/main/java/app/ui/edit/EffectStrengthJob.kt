/*
 * Coroutine body that sets the view's progress1 to the given value and requests the GPU image
 * bitmap with true.
 */
package app.ui.edit

import com.jalvavio.dialog.EffectAdjustView
import kotlinx.coroutines.CoroutineScope

class EffectStrengthJob(private val view: EffectAdjustView, private val value: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        view.run {
            progress1 = value;
            viewModel?.getGPUImageBitmap(true)
        }
    }
}
