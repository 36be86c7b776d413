/*
 * Blocks touches on its view unless the filter seek bar's alpha is exactly 1.0f. At 0.5f, for
 * example, onTouch returns true and consumes the event.
 */
package app.editor2

import android.view.MotionEvent
import android.view.View
import com.jalvavio.widget.FilterAdjustView

class FilterTouchListener(private val filterAdjustView: FilterAdjustView) : View.OnTouchListener {
    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        return if (filterAdjustView.mBinding.viewFilter.filterSeekBar.alpha == 1.0f) {
            false
        } else
            true
    }
}
