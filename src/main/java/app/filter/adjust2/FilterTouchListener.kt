package app.filter.adjust2

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import com.jalvavio.widget.moreimage.FilterAdjustView

/** Touch listener that blocks input while the filter seek bar is inactive. */
class FilterTouchListener(private val filterAdjustView: FilterAdjustView) : View.OnTouchListener {
	/**
	 * Returning true consumes the event. Any seek bar alpha other than exactly 1.0f blocks input.
	 */
	@SuppressLint("ClickableViewAccessibility")
	override fun onTouch(v: View?, event: MotionEvent?): Boolean {
		// Consume touches while the seek bar is dimmed, as it is after the filter is cleared.
		return filterAdjustView.mBinding.viewFilter.filterSeekBar.alpha != 1.0f
	}
}
