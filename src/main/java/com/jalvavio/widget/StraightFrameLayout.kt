/*
 * Sizes and places a view so it covers exactly the area where a bitmap lands when it is fitted and
 * centred in a container.
 */
package com.jalvavio.widget

import android.graphics.Bitmap
import android.view.View
import kotlin.math.min
import kotlin.math.roundToInt

/**
 * Keeps a view that holds a frame (the mask) over the picture: the picture is the bitmap fitted and
 * centred in the container.
 */
object StraightFrameLayout {

    fun updateHoldView(holdView: View, bitmap: Bitmap, container: View) {
        // A zero-sized bitmap would divide by zero in the scale below.
        if (bitmap.width == 0 || bitmap.height == 0) return
        // For example, a 1000x800 container and a 500x500 bitmap give min(2, 1.6) = 1.6, so the
        // hold view becomes 800x800 and is shifted (1000-800)/2 = 100 across.
        val scale = min(container.width.toFloat() / bitmap.width, container.height.toFloat() / bitmap.height)
        val width = (bitmap.width * scale).roundToInt()
        val height = (bitmap.height * scale).roundToInt()
        holdView.layoutParams = holdView.layoutParams.apply {
            this.width = width
            this.height = height
        }
        // The hold view and the container may have different parents, so both are placed in
        // window coordinates.
        val containerLocation = IntArray(2).also { container.getLocationInWindow(it) }
        // When the parent isn't a View, the array stays 0,0 and the container's window position is
        // used as is.
        val parentLocation = IntArray(2).also { (holdView.parent as? View)?.getLocationInWindow(it) }
        holdView.x = (containerLocation[0] - parentLocation[0]) + (container.width - width) / 2f
        holdView.y = (containerLocation[1] - parentLocation[1]) + (container.height - height) / 2f
    }
}
