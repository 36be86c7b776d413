/*
 * Draws a small preview of a text style: a background shape chosen by the bean's label type, an
 * optional outline block with a drop shadow, and a filled block in the text colour. One shared
 * Paint, Path and RectF are reused by onDraw and every helper. onDraw picks a helper for the
 * background, then resets the paint and path before drawing the outline and text blocks. Every
 * shape is laid out in dp, scaled by the system density, and centred on the same point. A new bean
 * takes effect only after setTextCustomBean schedules a redraw.
 */
package com.jalvavio.widget.custom

import android.content.Context
import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.CornerPathEffect
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import com.mimeria.net.data.db.bean.TextCustomBean

/**
 * The JvmOverloads constructor generates the one-, two- and three-argument View constructors, so
 * the view can be created in code or inflated from XML.
 */
class TextStyleView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attributeSet, defStyleAttr) {
    /**
     * Shared by every draw step; each helper changes its style, alpha or path effect, so onDraw
     * resets it between stages to stop settings carrying over.
     */
    var paint: Paint = Paint()
    /**
     * Reused for every shape; each user resets it before adding a new outline.
     */
    var path: Path = Path()
    /**
     * Assigning this property directly does not redraw; setTextCustomBean also invalidates.
     */
    var mTextCustomBean: TextCustomBean? = null
    /**
     * Assigned in the init block and then overwritten edge by edge before each use, so no RectF is
     * allocated during drawing.
     */
    val bounds: RectF
    fun setTextCustomBean(textCustomBean: TextCustomBean) {
        mTextCustomBean = textCustomBean
        // postInvalidate only schedules onDraw, and it can be called from a non-UI thread.
        postInvalidate()
    }

    init {
        paint.setAntiAlias(true)
        paint.setStyle(Paint.Style.FILL)
        // 2 dp converted to pixels with the system display density, e.g. 4 px at density 2.0.
        paint.setStrokeWidth(2 * Resources.getSystem().displayMetrics.density)
        bounds = RectF()
    }

    /**
     * Draws in three stages: the label background, then the outline block with its shadow, then
     * the text block. Nothing is drawn while no bean is set.
     */
    public override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (mTextCustomBean != null) {
            paint.setAntiAlias(true)

            val type = mTextCustomBean!!.textLabelType
            // A null type, or -1, means no label background. Any other type needs a non-null
            // textLabelColor, or the !! throws.
            if (type != null && type != -1) {
                paint.setColor(mTextCustomBean!!.textLabelColor!!)
            }
            //按标签类型绘制背景
            when (type) {
                // There is no else branch, so types outside 0..13 draw no background. The helpers
                // call setAlpha after the colour is set, which replaces the colour's alpha, e.g.
                // 153 gives about 60% opacity for type 0 and 255 gives full opacity for type 12.
                0 -> drawBgRect(canvas, 153)
                1 -> setAllBgBorder(canvas)
                2 -> drawFilledRoundRect(canvas, 5 * Resources.getSystem().displayMetrics.density)
                3 -> drawRoundBgBorder(canvas, 5 * Resources.getSystem().displayMetrics.density)
                4 -> drawFilledRoundRect(canvas, 20 * Resources.getSystem().displayMetrics.density)
                5 -> drawRoundBgBorder(
                    canvas,
                    20 * Resources.getSystem().displayMetrics.density
                )

                6 -> setAllBorder(canvas)
                7 -> setAllRoundBgParallelogram(canvas)
                8 -> drawRoundBorder(
                    canvas,
                    5 * Resources.getSystem().displayMetrics.density
                )
                9 -> drawDashedRoundBorder(
                    canvas,
                    5 * Resources.getSystem().displayMetrics.density
                )
                10 -> drawRoundBorder(
                    canvas,
                    20 * Resources.getSystem().displayMetrics.density
                )
                11 -> drawDashedRoundBorder(
                    canvas,
                    20 * Resources.getSystem().displayMetrics.density
                )
                12 -> drawBgRect(
                    canvas,
                    255
                )
                13 -> setAllBgParallelogram(canvas)
            }
            // Clears the dash and corner path effects, the stroke style and anti-aliasing left by
            // the helper. Resetting the path means that, with no border progress, the drawPath
            // call below draws nothing.
            paint.reset()
            path.reset()

            //设置文字描边
            val textBorderProgress = mTextCustomBean!!.textBorderProgress
            if (textBorderProgress != null) {
                paint.setAntiAlias(true)
                paint.setColor(
                    if (mTextCustomBean!!.textBorderColor == null) Color.WHITE
                    else mTextCustomBean!!.textBorderColor!!
                )
                // The width scales with progress, e.g. progress 40 gives 40 × 0.05 = 2 dp.
                paint.setStrokeWidth(textBorderProgress * 0.05f * Resources.getSystem().displayMetrics.density)
                val textRectF = bounds
                // The block is 25×15 dp. Left = (65 − 25) / 2 = 20 dp and top = (30 − 15) / 2 =
                // 7.5 dp, so its centre is at (32.5, 15) dp, half of centerX and centerY, like
                // every other shape here.
                val textLeft = (centerX - borderWidth) / 2
                val textTop = (centerY - borderHeight) / 2
                textRectF.left = textLeft
                textRectF.top = textTop
                textRectF.right = textLeft + borderWidth
                textRectF.bottom = textTop + borderHeight
                path.reset()
                path.addRoundRect(textRectF, cornerRadius, cornerRadius, Path.Direction.CW)
            }
            val textShadowDxProgressProgress = mTextCustomBean!!.textShadowDxProgress
            // Progress 8 means no offset. For example, progress 0 gives −8 and progress 12 gives
            // +4. The offsets are in pixels and are not scaled by density.
            val dx = if (textShadowDxProgressProgress == null) 0.0f else textShadowDxProgressProgress - 8.0f
            val textShadowDyProgressProgress = mTextCustomBean!!.textShadowDyProgress
            val dy = if (textShadowDyProgressProgress == null) 0.0f else textShadowDyProgressProgress - 8.0f
            val textShadowColor = if (mTextCustomBean!!.textShadowColor == null) Color.BLACK else mTextCustomBean!!.textShadowColor!!
            val red = Color.red(textShadowColor)
            val green = Color.green(textShadowColor)
            val blue = Color.blue(textShadowColor)
            // The stored value is subtracted from 255, so a null or 0 value gives an opaque shadow
            // and 55 gives alpha 200. Values outside 0..255 leave the argb range.
            val alpha =
                (255 - if (mTextCustomBean!!.textShadowAlpha == null) 0 else mTextCustomBean!!.textShadowAlpha!!)
            paint.setShadowLayer(1f, dx, dy, Color.argb(alpha, red, green, blue))

            // The shadow applies only to this outline path.
            canvas.drawPath(path, paint)
            // Reset clears the shadow layer, so the text block below is drawn without a shadow.
            paint.reset()
            paint.setAntiAlias(true)
            paint.setStyle(Paint.Style.FILL)
            paint.setColor(mTextCustomBean!!.textColor)
            paint.setPathEffect(null)
            val textAlphaProgressProgress = mTextCustomBean!!.textAlphaProgress
            if (textAlphaProgressProgress != null) {
                // Set after setColor, so it replaces the alpha of textColor.
                paint.setAlpha(textAlphaProgressProgress)
            }
            val textRectF1 = bounds
            // The block is 20×10 dp: left = (65 − 20) / 2 = 22.5 dp and top = (30 − 10) / 2 = 10
            // dp, centred on the same point as the outline.
            val textLeft = (centerX - textWidth) / 2
            val textTop = (centerY - textHeight) / 2
            textRectF1.left = textLeft
            textRectF1.top = textTop
            textRectF1.right = textLeft + textWidth
            textRectF1.bottom = textTop + textHeight
            path.reset()
            path.addRoundRect(textRectF1, cornerRadius, cornerRadius, Path.Direction.CW)
            canvas.drawPath(path, paint)
        }
    }

    /**
     * Type 1: fills the 35×25 dp background at alpha 153, then strokes its edge in the same colour
     * at full alpha.
     */
    private fun setAllBgBorder(canvas: Canvas) {
        val textRectF = bounds
        val textLeft = (centerX - bgWidth) / 2
        val textTop = (centerY - bgHeight) / 2
        textRectF.left = textLeft
        textRectF.top = textTop
        textRectF.right = textLeft + bgWidth
        textRectF.bottom = textTop + bgHeight
        paint.setStyle(Paint.Style.FILL)
        paint.setStrokeWidth(2 * Resources.getSystem().displayMetrics.density)
        paint.setAlpha(153)
        path.reset()
        path.addRect(textRectF.left, textRectF.top, textRectF.right, textRectF.bottom, Path.Direction.CW)
        canvas.drawPath(path, paint)
        paint.setStyle(Paint.Style.STROKE)
        paint.setAlpha(255)
        canvas.drawRect(textRectF, paint)
    }

    /**
     * Type 13: with left 15 dp, right 50 dp, top 2.5 dp and bottom 27.5 dp, the vertices are (10,
     * 2.5), (50, 2.5), (45, 27.5) and (5, 27.5) dp. Each bottom corner sits 5 dp left of its top
     * corner, so the shape slants right and overhangs the background box on the left.
     */
    private fun setAllBgParallelogram(canvas: Canvas) {
        //绘制平行四边形
        paint.setAntiAlias(true)
        paint.setStyle(Paint.Style.FILL)
        paint.setStrokeWidth(2 * Resources.getSystem().displayMetrics.density)
        paint.setAlpha(255)
        val textLeft = (centerX - bgWidth) / 2
        val textTop = (centerY - bgHeight) / 2
        val textRight = textLeft + bgWidth
        val textBottom = textTop + bgHeight
        path.reset()
        path.moveTo(textLeft - 5 * Resources.getSystem().displayMetrics.density, textTop) // 左上角
        path.lineTo(textRight, textTop) // 右上角
        path.lineTo(textRight - 5 * Resources.getSystem().displayMetrics.density, textBottom) // 右下角
        path.lineTo(textLeft - 10 * Resources.getSystem().displayMetrics.density, textBottom) // 左下角
        path.lineTo(textLeft - 5 * Resources.getSystem().displayMetrics.density, textTop) // 最后回到起始点
        canvas.drawPath(path, paint)
    }

    /**
     * Type 6: strokes only the outline of the background rectangle at full alpha.
     */
    private fun setAllBorder(canvas: Canvas) {
        //绘制边框
        val textRectF = bounds
        val textLeft = (centerX - bgWidth) / 2
        val textTop = (centerY - bgHeight) / 2
        textRectF.left = textLeft
        textRectF.top = textTop
        textRectF.right = textLeft + bgWidth
        textRectF.bottom = textTop + bgHeight
        paint.setAntiAlias(true)
        paint.setStyle(Paint.Style.STROKE)
        paint.setStrokeWidth(2 * Resources.getSystem().displayMetrics.density)
        paint.setAlpha(255)
        path.reset()
        path.addRect(textRectF.left, textRectF.top, textRectF.right, textRectF.bottom, Path.Direction.CW)
        canvas.drawPath(path, paint)
    }

    /**
     * Type 7: the same vertices as the plain parallelogram, with CornerPathEffect rounding each
     * joint. The effect stays on the paint until onDraw resets it.
     */
    private fun setAllRoundBgParallelogram(canvas: Canvas) {
        //绘制平行四边形 圆角
        paint.setAntiAlias(true)
        paint.setStyle(Paint.Style.FILL)
        paint.setStrokeWidth(2 * Resources.getSystem().displayMetrics.density)
        paint.setAlpha(255)
        // 设置圆角半径
        val cornerRadius = 5 * Resources.getSystem().displayMetrics.density
        paint.setPathEffect(CornerPathEffect(cornerRadius))
        val textLeft = (centerX - bgWidth) / 2
        val textTop = (centerY - bgHeight) / 2
        val textRight = textLeft + bgWidth
        val textBottom = textTop + bgHeight
        path.reset()
        // 左上角
        path.moveTo(textLeft - 5 * Resources.getSystem().displayMetrics.density, textTop)
        // 右上角
        path.lineTo(textRight, textTop)
        // 右下角向左偏移
        path.lineTo(textRight - 5 * Resources.getSystem().displayMetrics.density, textBottom)
        // 左下角向左偏移
        path.lineTo(textLeft - 10 * Resources.getSystem().displayMetrics.density, textBottom)
        // 回到起点
        path.lineTo(textLeft - 5 * Resources.getSystem().displayMetrics.density, textTop)
        canvas.drawPath(path, paint)
    }

    //设置背景
    fun drawBgRect(canvas: Canvas, alpha: Int) {
        // Fills the 35×25 dp background rectangle, at (15, 2.5)–(50, 27.5) dp, with the given
        // alpha. Types 0 and 12 differ only in that alpha.
        val textRectF = bounds
        val textLeft = (centerX - bgWidth) / 2
        val textTop = (centerY - bgHeight) / 2
        textRectF.left = textLeft
        textRectF.top = textTop
        textRectF.right = textLeft + bgWidth
        textRectF.bottom = textTop + bgHeight
        paint.setStyle(Paint.Style.FILL)
        paint.setStrokeWidth(2 * Resources.getSystem().displayMetrics.density)
        paint.setAlpha(alpha)
        path.reset()
        path.addRect(
            textRectF.left,
            textRectF.top,
            textRectF.right,
            textRectF.bottom,
            Path.Direction.CW
        )
        canvas.drawPath(path, paint)
    }

    /**
     * Fills the background as a rounded rectangle at full alpha. Radius 5 dp is used for type 2
     * and 20 dp for type 4.
     */
    fun drawFilledRoundRect(canvas: Canvas, radius: Float) {
        //绘制圆角矩形
        val textRectF = bounds
        val textLeft = (centerX - bgWidth) / 2
        val textTop = (centerY - bgHeight) / 2
        textRectF.left = textLeft
        textRectF.top = textTop
        textRectF.right = textLeft + bgWidth
        textRectF.bottom = textTop + bgHeight
        paint.setAntiAlias(true)
        paint.setStyle(Paint.Style.FILL)
        paint.setStrokeWidth(2 * Resources.getSystem().displayMetrics.density)
        paint.setAlpha(255)
        path.reset()
        path.addRoundRect(textRectF, radius, radius, Path.Direction.CW)
        canvas.drawPath(path, paint)
    }

    /**
     * Fills the rounded background at alpha 153, then strokes the same rounded rectangle at full
     * alpha.
     */
    fun drawRoundBgBorder(canvas: Canvas, radius: Float) {
        //设置圆角背景和边框
        val textRectF = bounds
        val textLeft = (centerX - bgWidth) / 2
        val textTop = (centerY - bgHeight) / 2
        textRectF.left = textLeft
        textRectF.top = textTop
        textRectF.right = textLeft + bgWidth
        textRectF.bottom = textTop + bgHeight
        paint.setAntiAlias(true)
        paint.setStyle(Paint.Style.FILL)
        paint.setStrokeWidth(2 * Resources.getSystem().displayMetrics.density)
        paint.setAlpha(153)
        path.reset()
        path.addRoundRect(textRectF, radius, radius, Path.Direction.CW)
        canvas.drawPath(path, paint)
        paint.setStyle(Paint.Style.STROKE)
        paint.setAlpha(255)
        canvas.drawRoundRect(textRectF, radius, radius, paint)
    }

    /**
     * Strokes only the rounded outline. It draws the rect directly and does not use the shared
     * path.
     */
    fun drawRoundBorder(canvas: Canvas, radius: Float) {
        //绘制圆角矩形边框
        val textRectF = bounds
        val textLeft = (centerX - bgWidth) / 2
        val textTop = (centerY - bgHeight) / 2
        textRectF.left = textLeft
        textRectF.top = textTop
        textRectF.right = textLeft + bgWidth
        textRectF.bottom = textTop + bgHeight
        paint.setAntiAlias(true)
        paint.setStyle(Paint.Style.STROKE)
        paint.setStrokeWidth(2 * Resources.getSystem().displayMetrics.density)
        paint.setAlpha(255)
        canvas.drawRoundRect(textRectF, radius, radius, paint)
    }

    /**
     * Types 9 and 11: a dashed rounded outline with radius 5 or 20 dp.
     */
    fun drawDashedRoundBorder(canvas: Canvas, radius: Float) {
        val textRectF = bounds
        //绘制虚线边框
        val textLeft = (centerX - bgWidth) / 2
        val textTop = (centerY - bgHeight) / 2
        textRectF.left = textLeft
        textRectF.top = textTop
        textRectF.right = textLeft + bgWidth
        textRectF.bottom = textTop + bgHeight
        paint.setAntiAlias(true)
        paint.setStyle(Paint.Style.STROKE)
        paint.setStrokeWidth(2 * Resources.getSystem().displayMetrics.density)
        paint.setAlpha(255)
        // Eight-pixel dashes with eight-pixel gaps, not scaled by density. The effect persists on
        // the paint until onDraw resets it.
        paint.setPathEffect(DashPathEffect(floatArrayOf(8f, 8f), 0f))
        canvas.drawRoundRect(textRectF, radius, radius, paint)
    }

    /**
     * These fields are initialised after the init block, in declaration order, so the init block
     * must not read them. The shapes are centred at half of these values: (32.5, 15) dp.
     */
    private val centerX = 65 * Resources.getSystem().displayMetrics.density
    private val centerY = 30 * Resources.getSystem().displayMetrics.density
    private val textWidth = 20 * Resources.getSystem().displayMetrics.density
    private val textHeight = 10 * Resources.getSystem().displayMetrics.density
    private val borderWidth = 25 * Resources.getSystem().displayMetrics.density
    private val borderHeight = 15 * Resources.getSystem().displayMetrics.density
    private val bgWidth = 35 * Resources.getSystem().displayMetrics.density
    private val bgHeight = 25 * Resources.getSystem().displayMetrics.density
    private val cornerRadius = 20 * Resources.getSystem().displayMetrics.density
}
