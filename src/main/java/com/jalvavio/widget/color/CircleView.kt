/*
 * Draws a circle centered in the view with radius half its width, as a fill plus a white 3-pixel
 * outline; setColor changes only the fill and redraws.
 */
package com.jalvavio.widget.color

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

class CircleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    private var fillPaint = Paint()
    private var strokePaint = Paint()

    init {
        fillPaint.color = Color.WHITE
        strokePaint.color = Color.WHITE
        strokePaint.style = Paint.Style.STROKE
        strokePaint.strokeWidth = 3f
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val width = width
        val height = height
        canvas.drawCircle(width / 2f, height / 2f,  width / 2f, fillPaint)
        // The stroke is drawn after the fill so the outline stays on top; the radius comes from
        // width alone, so a view shorter than it is wide clips the circle at top and bottom.
        canvas.drawCircle(width / 2f, height / 2f,  width / 2f, strokePaint)
    }

    fun setColor(color: Int) {
        fillPaint.color = color
        invalidate()
    }
}
