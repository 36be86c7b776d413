/*
 * Handles the refresh callback by only calling the view's cancel method.
 */
package app.filter.adjust

import com.jalvavio.widget.moreimage.template.EffectView

class EffectRefreshAction(
    private val view: EffectView
): () -> Unit {
    override fun invoke() {
        view.cancel()
    }
}
