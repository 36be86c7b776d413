/*
 * Wraps one scrollable child inside a ViewPager2 page and decides, gesture by gesture, whether the
 * pager may take the touch. On each intercept call it finds the nearest ViewPager2 ancestor and
 * skips its logic if the child cannot scroll either way along the pager's axis. Otherwise it
 * records the down position, blocks parent interception, and on later moves compares the scaled
 * distance with the touch slop to keep or release that block. Only the first child is checked.
 */
package com.mimeria.base.viewpage

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.abs
import kotlin.math.sign

class NestedScrollableHost : FrameLayout {
    /**
     * Distance in pixels a finger must move before it counts as a drag, set in the constructor
     * that both constructors reach.
     */
    private var touchSlop = 0
    private var touchStartX = 0f
    private var touchStartY = 0f

    /**
     * Null when there are no children, which makes canScroll return false.
     */
    private val child: View?
        get() = if (childCount > 0) getChildAt(0) else null

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, 0) {
        touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    }
   
    private val parentViewPager: ViewPager2?
        /**
         * 递归向上找，找到 ViewPager2
         */
        get() {
            // Climbs from the direct parent until it finds a ViewPager2 or runs out of View
            // parents, so a null result skips all intercept logic.
            var v: View? = parent as? View
            while (v != null && v !is ViewPager2) {
                v = if (v.parent is View) v.parent as View else null
            }
            return v as? ViewPager2
        }

    private fun canScroll(orientation: Int, delta: Float): Boolean {
        // 手指移动方向与内容滚动方向相反，因此取反
        val directionFactor = -sign(delta).toInt()
        // Example: a drag of -30 gives factor +1, asking whether content can scroll toward the
        // end; any other orientation throws.
        return when (orientation) {
            RecyclerView.HORIZONTAL -> child?.canScrollHorizontally(directionFactor) ?: false
            RecyclerView.VERTICAL -> child?.canScrollVertically(directionFactor) ?: false
            else -> throw IllegalArgumentException()
        }
    }

    override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
        val recyclerView = parentViewPager
        recyclerView?.let {
            val orientation = recyclerView.orientation
            // A child that cannot scroll either way leaves interception to the default handling.
            if (!canScroll(orientation, -1f) && !canScroll(orientation, 1f)) {
                return super.onInterceptTouchEvent(e);
            }

            if (e.action == MotionEvent.ACTION_DOWN) {
                touchStartX = e.x
                touchStartY = e.y
                // Claims the gesture before its direction is known, so a later move can still hand
                // it back.
                parent.requestDisallowInterceptTouchEvent(true)
            } else if (e.action == MotionEvent.ACTION_MOVE) {
                val dx = e.x - touchStartX
                val dy = e.y - touchStartY
                val isHorizontalOrientation = orientation == RecyclerView.HORIZONTAL
                // Moves along the pager axis count half, so on a horizontal pager dx 40, dy 30
                // become 20 and 30 and are treated as perpendicular.
                val scaledDx = abs(dx) * if (isHorizontalOrientation) 0.5f else 1.0f
                val scaledDy = abs(dy) * if (isHorizontalOrientation) 1.0f else 0.5f
                // Below the slop nothing changes and the block from ACTION_DOWN stays in force.
                if (scaledDx > touchSlop || scaledDy > touchSlop) {
                    if (isHorizontalOrientation == (scaledDy > scaledDx)) {
                        // 手势方向与 ViewPager2 方向垂直
                        parent.requestDisallowInterceptTouchEvent(false)
                    } else {
                        // 手势方向与 ViewPager2 方向一致
                        val faceToFaceValue = if (isHorizontalOrientation) dx else dy
                        // Uses the signed move on the pager axis, so once the child hits its edge
                        // the pager may take over.
                        val canChildScroll = canScroll(orientation, faceToFaceValue)
                        if (canChildScroll) {
                            // 子 View 可以滑动，禁止父容器拦截
                            parent.requestDisallowInterceptTouchEvent(true)
                        } else {
                            parent.requestDisallowInterceptTouchEvent(false)
                        }
                    }
                }
            }
        }
        return super.onInterceptTouchEvent(e)
    }
}
