/*
 * Returns true, consuming the touch, whenever the filter seek bar's alpha is not exactly 1.0, such
 * as the 0.5 set after clearing filters.
 */
package app.filter.adjust

import android.view.MotionEvent
import android.view.View
import com.jalvavio.widget.moreimage.template.FilterAdjustView

class FilterTouchListener(
    private val adjustView: FilterAdjustView
): View.OnTouchListener {
    override fun onTouch(
        v: View?,
        event: MotionEvent?
    ): Boolean {
        return !(adjustView.binding.viewFilter.filterSeekBar.alpha == 1.0f)
    }
}
