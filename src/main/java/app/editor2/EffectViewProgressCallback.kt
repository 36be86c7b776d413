/*
 * Progress callback that posts an EffectPageSelector, built from the effect view and the received
 * value, onto the root view's message queue.
 */
package app.editor2

import com.jalvavio.widget.EffectView

class EffectViewProgressCallback(private val view: EffectView) : (Int?) -> Unit {

    override fun invoke(it: Int?) {
        view.binding.root.post(EffectPageSelector(view, it))
    }
}
