/*
 * A View that keeps two Rect fields and a Paint, but whose onDraw only defers to the base View.
 */
package com.jalvavio.widget.custom

import android.content.Context
import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View

class ImageBlowUpView : View {
    private val targetRect = Rect()
    private val croppedRectF = Rect()
    private val paint = Paint()

    /**
     * Both shorter constructors pass null attributes and a zero default style to the
     * three-argument one.
     */
    constructor(context: Context) : this(context, null, 0)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        // Density is read from the system resources rather than from the view's context.
        val scale = Resources.getSystem().displayMetrics.density

        val paint = Paint()
        paint.isAntiAlias = true
        paint.color = Color.WHITE
        paint.style = Paint.Style.FILL
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
    }
}
