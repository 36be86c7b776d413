/*
 * Smooth scroller that ends with the target item lined up with the start edge of the list, top or
 * left, instead of the nearest edge.
 */
package com.jalvavio.manager

import android.content.Context
import androidx.recyclerview.widget.LinearSmoothScroller

class LinearTopSmoothScroller(context: Context) : LinearSmoothScroller(context) {
    override fun getVerticalSnapPreference(): Int {
        return SNAP_TO_START
    }

    override fun getHorizontalSnapPreference(): Int {
        return SNAP_TO_START
    }
}
