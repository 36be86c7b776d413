/*
 * A ScrollView that can stop intercepting touches so its children receive them, and that caps
 * vertical scrolling at an optional maxScrollY.
 */
package com.jalvavio.widget.stitch

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.ScrollView

class Vertical @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ScrollView(context, attrs) {

    private var maxScrollY:Int? = null
    fun setMaxScrollY(maxScrollY:Int?){
        this.maxScrollY = maxScrollY
    }
    private var isNotIntercept = true
    fun setIsNotIntercept(isNotIntercept: Boolean){
        this.isNotIntercept = isNotIntercept
    }

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        // Intercepts normally only while this flag is true; false hands every gesture to the
        // children.
        if(isNotIntercept){
            return super.onInterceptTouchEvent(ev)
        }
        return false
    }

    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(l, t, oldl, oldt)
        maxScrollY?.let {
            // Any scroll that reaches the limit is pulled back to it; null means no limit.
            if (t >= it) {
                scrollTo(l,it)
            }
        }

    }
}
