/*
 * Moves the pager to the given position without smooth scrolling.
 */
package app.filter.adjust3

import com.jalvavio.widget.moreimage.puzzle.EffectView

class EffectPageSelectAction(private val view: EffectView) : (Int) -> Unit {
    override fun invoke(position: Int) {
        view.mBinding.pager.setCurrentItem(position, false)
    }
}
