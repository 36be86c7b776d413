package app.filter.adjust2

import com.jalvavio.widget.moreimage.EffectView

/** Moves the effect pager to the given page without animation. */
class EffectPageSelectLambda(private val effectView: EffectView)
	: (Int) -> Unit {
	override fun invoke(index: Int) {
		// Passing false jumps straight to the page without the scroll animation.
		effectView.binding.pager.setCurrentItem(index, false)
	}
}
