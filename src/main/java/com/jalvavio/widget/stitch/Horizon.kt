/*
 * HorizontalScrollView that can hold its scroll position at maxScrollX and can stop taking touch
 * streams from its children.
 */
package com.jalvavio.widget.stitch

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.HorizontalScrollView

class Horizon @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null)
    : HorizontalScrollView( context, attributeSet ) {

    private var interceptEnabled: Boolean = true
    // 限制最大滚动宽度
    var maxScrollX: Int? = null

    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged( l, t, oldl, oldt )
        maxScrollX?.apply {
            // A scroll at or past the limit is pulled back to exactly maxScrollX; a null limit
            // leaves scrolling free.
            if (l >= this ) {
                scrollTo( this, t )
            }
        }
    }

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        if (!interceptEnabled) return false
        return super.onInterceptTouchEvent( ev )
    }

    /**
     * The argument is stored as the intercept flag unchanged: false makes onInterceptTouchEvent
     * return false, so children keep the touches.
     */
    fun setIsNotIntercept(isNotIntercept: Boolean) {
        interceptEnabled = isNotIntercept
    }
}
