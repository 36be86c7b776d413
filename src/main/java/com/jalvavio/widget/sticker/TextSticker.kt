package com.jalvavio.widget.sticker

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import androidx.core.graphics.ColorUtils
import app.sticker.Sticker
import com.mimeria.net.data.db.bean.TextCustomBean
import kotlin.math.max

/**
 * A text sticker: the text laid out with a StaticLayout and drawn through the sticker's matrix,
 * over an optional label drawable and background colour, with an optional border (stroke) and
 * shadow. Sizes are in px; the text size is fixed and the sticker is scaled by its matrix.
 *
 * The editor screens read and write the same values under several names; those are the one-line
 * aliases below.
 */
class TextSticker(val context: Context) : Sticker() {

    private val paint = TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
        textSize = TEXT_SIZE_SP * context.resources.displayMetrics.scaledDensity
    }
    private val padding = 8 * context.resources.displayMetrics.density
    private var layout: StaticLayout? = null
    private var layoutKey: List<Any?>? = null

    var text: String? = null
    var alignment: Layout.Alignment = Layout.Alignment.ALIGN_CENTER
    var typeface: Typeface? = null
    var textColor = Color.WHITE
    var bgColor: Int? = null
    var italic = false
    var bold = false
    var maxWidth = 0

    /** Extra space between letters, in px. */
    var letterSpacing = 0f
    var lineSpacingExtra = 0f
    var lineSpacingMultiplier = 1f

    var borderWidth = 0f
    var borderColor: Int? = null
    var shadowColor: Int? = null
    var shadowDx = 0f
    var shadowDy = 0f
    var shadowRadius = 0f
    var shadowAlpha = 255

    /** The label drawn behind the text, a [TextLabelDrawable] when set from the colour panel. */
    var labelDrawable: Drawable? = null
    var textAlpha = 1f
    var baseAlpha = 1f
    var alphaProgress = 0

    var fontId: Int? = null
    var fontName: String? = null
    var customBean: TextCustomBean? = null

    /** The text style fragment that follows this sticker's scale. */
    var textStyleCallback: Any? = null

    // Where the colour pickers of the colour panel stood, kept for the presets.
    var vLocationX = 0
    var vLocationY = 0
    var vBarLocationX = 0
    var vBorderLocationX = 0
    var vBorderLocationY = 0
    var vBorderBarLocationX = 0
    var vShadowLocationX = 0
    var vShadowLocationY = 0
    var vShadowBarLocationX = 0
    var vLabelLocationX = 0
    var vLabelLocationY = 0
    var vLabelBarLocationX = 0

    var locationX by this::vLocationX
    var locationY by this::vLocationY
    var barLocationX by this::vBarLocationX
    var borderLocationX by this::vBorderLocationX
    var borderLocationY by this::vBorderLocationY
    var borderBarLocationX by this::vBorderBarLocationX
    var shadowLocationX by this::vShadowLocationX
    var shadowLocationY by this::vShadowLocationY
    var shadowBarLocationX by this::vShadowBarLocationX
    var labelLocationX by this::vLabelLocationX
    var labelLocationY by this::vLabelLocationY
    var labelBarLocationX by this::vLabelBarLocationX

    var textGravity by this::alignment
    val fontColor get() = textColor
    var wordSpacing by this::letterSpacing
    var fontSize by this::letterSpacing
    var fontScale by this::letterSpacing
    var lineSpacing by this::lineSpacingExtra
    var mLineSpacing by this::lineSpacingExtra
    @get:JvmName("getTextSizeValue") @set:JvmName("setTextSizeValue")
    var textSize by this::lineSpacingExtra
    var strokeWidth by this::borderWidth
    var outline by this::borderWidth
    var textBorderSize by this::borderWidth
    var strokeColor by this::borderColor
    var outlineColor by this::borderColor
    var textBorderColor by this::borderColor
    var textShadowColor by this::shadowColor
    var textShadowDx by this::shadowDx
    var textShadowDy by this::shadowDy
    var textShadowAlpha by this::shadowAlpha
    var topDrawable by this::labelDrawable
    var background by this::labelDrawable
    var backgroundDrawable by this::labelDrawable
    var stickerDrawable by this::labelDrawable
    var fontTypeId by this::fontId
    var typefaceId by this::fontId
    var fontGroupId by this::fontId
    var typefaceGroupId by this::fontId
    var fontStyle by this::fontId
    var linkName by this::fontName
    var typefaceName by this::fontName
    var fontPath by this::fontName
    var textCustomBean by this::customBean
    var textBean by this::customBean
    var alpha by this::textAlpha

    fun setTextColor(color: Int?) = apply { textColor = color ?: Color.WHITE }
    fun setFontColor(color: Int) = setTextColor(color)
    fun setTextGravity(gravity: Layout.Alignment) = apply { alignment = gravity }
    fun setTypeface(typeface: Typeface?) = apply { this.typeface = typeface }
    fun setBgColor(color: Int?) = apply { bgColor = color }
    fun setItalic(italic: Boolean) = apply { this.italic = italic }
    fun setBold(bold: Boolean) = apply { this.bold = bold }
    fun setMaxWidth(width: Int) = apply { maxWidth = width }
    fun setLetterSpacing(spacing: Float) = apply { letterSpacing = spacing }
    fun setWordSpacing(spacing: Float) = setLetterSpacing(spacing)
    fun setFontSize(spacing: Float) = setLetterSpacing(spacing)
    fun applyLetterSpacing(spacing: Float) = setLetterSpacing(spacing)
    fun setTextWidth(spacing: Float) = setLetterSpacing(spacing)
    fun setLineHeight(spacing: Float) = setLetterSpacing(spacing)
    fun getTextWidth() = letterSpacing
    fun getTextRatio() = letterSpacing
    fun getLineHeight() = letterSpacing
    fun getTextSize() = letterSpacing
    fun setLineSpacing(extra: Float) = apply { lineSpacingExtra = extra }
    fun setTextSize(extra: Float) = setLineSpacing(extra)
    fun setStrokeWidth(width: Float) = apply { borderWidth = width }
    fun setOutline(width: Float) = setStrokeWidth(width)
    fun setStrokeColor(color: Int?) = apply { borderColor = color }
    fun setOutlineColor(color: Int?) = setStrokeColor(color)
    fun setTextBorderColor(color: Int?) = setStrokeColor(color)
    fun setShadowColor(color: Int?) = apply { shadowColor = color }
    fun setTextShadowBorderColor(color: Int?) = setShadowColor(color)
    fun setShadowLayer(radius: Float) = apply { shadowRadius = radius }
    fun setTopTextDrawable(drawable: Drawable?) = apply { labelDrawable = drawable }
    fun applyStyle(drawable: Drawable?) = setTopTextDrawable(drawable)
    fun setBackgroundDrawable(drawable: Drawable?) = setTopTextDrawable(drawable)
    fun setStickerDrawable(drawable: Drawable?) = setTopTextDrawable(drawable)
    fun setOnStickerZoomListener(callback: Any?) {
        textStyleCallback = callback
    }

    fun setStickerAlpha(alpha: Int) {
        alphaProgress = alpha
        textAlpha = alpha / 255f
    }

    override fun setAlpha(alpha: Int): Sticker {
        textAlpha = alpha / 255f
        return this
    }

    /** Lays out changed text at once; [layout] does it anyway before the next measure or draw. */
    fun resizeText() = apply { layout() }

    fun refresh() = resizeText()
    fun reset() = resizeText()
    fun refreshText() = resizeText()
    fun updateLayout() = resizeText()
    fun updateTopDrawable() = resizeText()

    /**
     * Built again whenever a value that shapes the lines has changed; the sticker's centre stays
     * where it was.
     */
    private fun layout(): StaticLayout {
        val source = text.orEmpty()
        val key = listOf(source, typeface, italic, bold, letterSpacing, lineSpacingExtra, lineSpacingMultiplier, alignment, maxWidth)
        val old = layout
        if (old != null && key == layoutKey) return old
        paint.typeface = typeface
        paint.isFakeBoldText = bold
        paint.textSkewX = if (italic) -0.25f else 0f
        paint.letterSpacing = letterSpacing / paint.textSize
        val lines = source.split('\n')
        val width = if (maxWidth > 0) maxWidth
        else max(lines.maxOf { Layout.getDesiredWidth(it, paint) }, paint.textSize).toInt() + 1
        return StaticLayout.Builder.obtain(source, 0, source.length, paint, width)
            .setAlignment(alignment)
            .setLineSpacing(lineSpacingExtra, lineSpacingMultiplier)
            .setIncludePad(true)
            .build()
            .also {
                layout = it
                layoutKey = key
                if (old != null) matrix.preTranslate((old.width - it.width) / 2f, (old.height - it.height) / 2f)
            }
    }

    override fun getWidth(): Int = layout().width + (2 * padding).toInt()

    override fun getHeight(): Int = layout().height + (2 * padding).toInt()

    override fun getDrawable(): Drawable? = labelDrawable

    override fun draw(canvas: Canvas) {
        val layout = layout()
        val alpha = (textAlpha * baseAlpha * 255).toInt().coerceIn(0, 255)
        canvas.save()
        canvas.concat(matrix)
        bgColor?.let {
            paint.style = Paint.Style.FILL
            paint.color = it
            paint.alpha = alpha
            canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), paint)
        }
        labelDrawable?.run {
            setBounds(0, 0, width, height)
            draw(canvas)
        }
        canvas.translate(padding, padding)
        val border = borderColor
        paint.clearShadowLayer()
        if (border != null && borderWidth > 0f) {
            paint.style = Paint.Style.STROKE
            paint.strokeWidth = borderWidth
            paint.color = border
            paint.alpha = alpha
            layout.draw(canvas)
        }
        paint.style = Paint.Style.FILL
        paint.color = textColor
        paint.alpha = alpha
        shadowColor?.let {
            paint.setShadowLayer(max(shadowRadius, 1f), shadowDx, shadowDy, ColorUtils.setAlphaComponent(it, shadowAlpha))
        }
        layout.draw(canvas)
        canvas.restore()
    }

    private companion object {
        const val TEXT_SIZE_SP = 24f
    }
}
