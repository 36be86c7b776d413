/*
 * Stops any nested scroll in progress before each touch event this RecyclerView handles, and then
 * runs the normal RecyclerView touch handling on that event.
 */
package com.jalvavio.widget.custom

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

class MyRecyclerView : RecyclerView {

    private var touchInterceptListener: (isIntercept: Boolean) -> Unit = {}

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs)


    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(ev: MotionEvent): Boolean {
        stopNestedScroll()
        return super.onTouchEvent(ev)
    }

    fun setOnTouchInterceptListener(onTouchInterceptListener: (isIntercept: Boolean) -> Unit) {
        touchInterceptListener = onTouchInterceptListener
    }
}
