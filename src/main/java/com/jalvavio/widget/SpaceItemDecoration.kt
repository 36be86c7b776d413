/*
 * Adds spacing pixels to the left and bottom of every RecyclerView item; the top and right offsets
 * are not set.
 */
package com.jalvavio.widget

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

class SpaceItemDecoration(val spacing:Int,horizontalAllow:Int): RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        outRect.left=spacing
        outRect.bottom=spacing
    }
}
