/*
 * NestedScrollView that pulls its vertical scroll back to maxScrollY whenever a scroll reaches or
 * passes it.
 */
package com.jalvavio.widget.stitch

import android.content.Context
import android.util.AttributeSet
import androidx.core.widget.NestedScrollView

class MyNestScrollView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null)
    : NestedScrollView( context, attributeSet ) {

    var maxScrollY = 0

    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged( l, t, oldl, oldt )
        // maxScrollY defaults to 0, which leaves scrolling unlimited until it is set.
        if (maxScrollY > 0 && t >= maxScrollY) {
            // Keeps the horizontal position l and resets only the vertical one.
            scrollTo( l, maxScrollY )
        }
    }
}
