/*
 * Calls the view model's getGPUImageBitmap from a suspending invoke and ignores any returned
 * value.
 */
package app.filter.adjust3

import com.jalvavio.widget.moreimage.puzzle.EffectView

class EffectAdjustCoroutine(private val view: EffectView) {
    suspend operator fun invoke() {
        view.getViewModel().getGPUImageBitmap()
    }
}
