/*
 * Calls the view model's getGPUImageBitmap from a suspending invoke. EffectInitAction launches it
 * after resetting effects.
 */
package app.filter.adjust3

import com.jalvavio.widget.moreimage.puzzle.EffectView

class EffectInitCoroutine(private val view: EffectView) {
    suspend operator fun invoke() {
        view.getViewModel().getGPUImageBitmap()
    }
}
