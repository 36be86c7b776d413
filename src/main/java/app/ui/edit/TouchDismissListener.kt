/*
 * Touch listener whose effect depends on index. Index 0 or 1 hides an EffectAdjustView or an
 * EffectPointEventView and consumes the touch. Any other index leaves the FilterAdjustView visible
 * and consumes the touch only when its filter seek bar is not fully opaque.
 */
package app.ui.edit

import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import com.jalvavio.dialog.EffectAdjustView
import com.jalvavio.widget.EffectPointEventView
import com.jalvavio.widget.moreimage.puzzle.FilterAdjustView

/**
 * view must be the type its index expects, or the cast throws.
 */
class TouchDismissListener(private val view: FrameLayout, private val index: Int) : View.OnTouchListener {
    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        return when (index) {
            0 -> {
                (view as EffectAdjustView).visibility = View.GONE
                true
            }

            1 -> {
                (view as EffectPointEventView).visibility = View.GONE
                true
            }

            else -> {
                (view as FilterAdjustView).mBinding.run {
                    viewFilter.filterSeekBar.alpha != 1F
                }
            }
        }
    }
}
