/*
 * Jumps the effect pager to a page without animation; position must not be null when run.
 */
package app.editor2

import com.jalvavio.widget.EffectView

class EffectPageSelector(private val view: EffectView, private val position: Int?) : Runnable {
    override fun run() {
        view.binding.pager.setCurrentItem(position!!, false)
    }
}
