/*
 * Holds one hollow's bounding box (position plus initial and current size), an optional outline
 * path with center and vertices, its array index, and four drag flags.
 */
package com.jalvavio.widget.jigsaw

import android.graphics.Path
import android.graphics.PointF

data class HollowModel(
    var hollowX: Float,
    var hollowY: Float,
    var initWidth: Float,
    var initHeight: Float,
    var path: Path? = null,
    var centerPoint: PointF? = null,
    var width: Float = initWidth,
    var height: Float = initHeight,
) {
    var index = -1  //标记在数组中的index
    var canDragUp = false
    var canDragDown = false
    var canDragLeft = false
    var canDragRight = false
    var points  = mutableListOf<PointF>()  //保存点集
}
