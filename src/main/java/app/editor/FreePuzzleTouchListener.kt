/*
 * Touch handler that consumes a touch only while at least one child of bottomLayout is visible;
 * with no children, or all of them hidden, it returns false so the event passes on.
 */
package app.editor

import android.view.MotionEvent
import android.view.View
import com.jalvavio.databinding.ActivityFreePuzzleBinding
import com.jalvavio.view.FreePuzzleActivity

class FreePuzzleTouchListener(private val activity: FreePuzzleActivity) : View.OnTouchListener {
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        val childCount = (activity.mBinding as ActivityFreePuzzleBinding).bottomLayout.childCount
        var hasVisible = false
        for (index in 0 until childCount) {
            val child = (activity.mBinding as ActivityFreePuzzleBinding).bottomLayout.getChildAt(index)
            if (child.visibility == View.VISIBLE) {
                hasVisible = true
            }
        }
        return hasVisible
    }
}
