/*
 * Lets the caller switch off this CoordinatorLayout's interception of touch events, so children
 * receive every event even when its behaviors would claim them.
 */
package com.jalvavio.widget.custom

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.coordinatorlayout.widget.CoordinatorLayout

class MyCoordinatorLayout : CoordinatorLayout {

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs)

    private var interceptEnabled = true
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        if (!interceptEnabled) {
            return false
        }
        return super.onInterceptTouchEvent(ev)
    }

    /**
     * Despite the parameter name, true turns interception on and false turns it off.
     */
    fun setIsNotIntercept(isIntercept: Boolean) {
        interceptEnabled = isIntercept
    }
}
