/*
 * Jumps the pager straight to the given page, without a smooth-scroll animation.
 */
package app.filter.adjust

import com.jalvavio.widget.moreimage.template.EffectView

class EffectPageSelectAction(
    private val view: EffectView
): (Int) -> Unit {
    override fun invoke(integer: Int) {
        view.binding.pager.setCurrentItem(integer, false)
    }

}
