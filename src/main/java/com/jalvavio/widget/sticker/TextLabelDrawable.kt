package com.jalvavio.widget.sticker

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.RectF
import android.graphics.drawable.Drawable

/**
 * The label behind a text sticker's text: a filled shape in [labelColor]. [labelType] -1 is no
 * label; each other type rounds the corners a step more. [labelAlpha] is the transparency.
 */
class TextLabelDrawable : Drawable() {
    var labelType = -1
    var labelColor = Color.WHITE
    var labelAlpha = 0
    var type by this::labelType
    var color by this::labelColor

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val rect = RectF()

    override fun draw(canvas: Canvas) {
        if (labelType < 0) return
        rect.set(bounds)
        paint.color = labelColor
        paint.alpha = (255 - labelAlpha).coerceIn(0, 255)
        val radius = rect.height() / 2f * (labelType % 5) / 4f
        canvas.drawRoundRect(rect, radius, radius, paint)
    }

    override fun setAlpha(alpha: Int) {
        labelAlpha = 255 - alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
}
