/*
 * Draws a stroked outline around the whole frame, on top of its children, while isChoose is true.
 * The paint is built once in init, and each change to isChoose asks for a redraw, so the outline
 * shows or goes away on the next draw pass.
 */
package com.jalvavio.widget.moreimage.template

import android.content.Context
import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.jalvavio.R

class BorderView : FrameLayout {

    /**
     * Shared by every draw pass and set up only once, in init.
     */
    lateinit var paint: Paint

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet)


    init {
        paint = Paint()
        paint.style = Paint.Style.STROKE
        paint.color = ContextCompat.getColor(context, R.color.white2)
        // Width scales with the system density, so a density of 2.0 gives a 6 px stroke.
        paint.strokeWidth = Resources.getSystem().displayMetrics.density * 3
        paint.isAntiAlias = true
    }


    /**
     * These JvmName annotations make Java callers see getIsChoose and setIsChoose.
     */
    @get:JvmName("getIsChoose")
    @set:JvmName("setIsChoose")
    var isChoose: Boolean = false
        set(value) {
            field = value
            invalidate()
        }

    val rect = RectF()

    override fun dispatchDraw(canvas: Canvas) {
        // Children are drawn first so that the outline sits above them.
        super.dispatchDraw(canvas)
        // Outline the whole view while it is chosen.
        if (isChoose) {
            rect.left = 0f
            rect.top = 0f
            rect.right = width.toFloat()
            rect.bottom = height.toFloat()
            canvas.drawRect(rect.left, rect.top, rect.right, rect.bottom, paint)
        }
    }


}
