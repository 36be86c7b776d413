/*
 * Keeps two separate transforms: the gesture transform on this frame, and the content scale and
 * shift on imageView. Sizes come in through setImageSize, setViewSize or updateLayoutSize, or from
 * layout, and each path ends in fit, which derives bitScaleWidth and bitScaleHeight. measureBounds
 * then combines those with imageView's scale and translation into the four edge gaps. Within this
 * class, offsetX and offsetY are only ever zeroed, by reset.
 */
package com.jalvavio.widget.custom

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Matrix
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import kotlin.math.atan2
import kotlin.math.hypot
import kotlin.math.min

/**
 * The edited picture. One finger moves the view, two fingers scale and rotate it; the state is
 * read back from the view's own translation, scale and rotation. The bitmap is fitted into the
 * view inside imageView, which scaleBitmap grows or shrinks (-50..50, 0 being the fitted size).
 */
class ZoomView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * onTouchStart fires on the first finger down and onTouchEnd on the final up or cancel; extra
     * fingers in between don't call it.
     */
    interface OnImageTouchListener {
        fun onTouchStart()
        fun onTouchEnd()
    }

    /**
     * FIT_CENTER scales by the same min ratio as fit, so bitScaleWidth and bitScaleHeight match
     * the drawn bitmap.
     */
    val imageView = AppCompatImageView(context).apply { scaleType = ImageView.ScaleType.FIT_CENTER }

    /**
     * After toggleFlip this is the mirrored copy, not the bitmap that was passed in.
     */
    val imageBitmap: Bitmap?
        get() = bitmap
    private var bitmap: Bitmap? = null

    /**
     * Set from the first bitmap only while still 0, so a later bitmap of another size keeps the
     * old size unless setImageSize is called.
     */
    var imageWidth = 0
        private set
    var imageHeight = 0
        private set
    /**
     * When above 0, these override the laid-out size inside fit.
     */
    private var viewWidth = 0
    private var viewHeight = 0

    /** The fitted bitmap's size in the view, before scaleBitmap. */
    var bitScaleWidth = 0f
        private set
    var bitScaleHeight = 0f
        private set

    /**
     * The last value passed to scaleBitmap.
     */
    var bitmapScale = 0f
        private set

    /**
     * Toggled on every toggleFlip call, also when no bitmap is set.
     */
    var isFlip = false
        private set

    /** Gaps around the content measured by measureBounds: left, right, top and bottom. */
    var startX = 0f
    var endX = 0f
    var startY = 0f
    var endY = 0f
    var offsetX = 0f
    var offsetY = 0f

    private var onImageTouchListener: OnImageTouchListener? = null
    /**
     * Raw screen coordinates, because this view itself moves while dragging and its local
     * coordinates would shift under the finger.
     */
    private var lastX = 0f
    private var lastY = 0f
    /**
     * Baselines from the moment the second finger went down, updated on every two-finger move.
     */
    private var lastDistance = 0f
    private var lastAngle = 0f

    init {
        addView(imageView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    fun setOnImageTouchListener(listener: OnImageTouchListener) {
        onImageTouchListener = listener
    }

    /** Shows bitmap; the view's transform is kept. */
    fun setImageBitmap(bitmap: Bitmap?) {
        this.bitmap = bitmap
        imageView.setImageBitmap(bitmap)
        if (bitmap != null && imageWidth == 0) setImageSize(bitmap.width, bitmap.height)
    }

    fun setImageSize(width: Int, height: Int) {
        imageWidth = width
        imageHeight = height
        fit()
    }

    fun setViewSize(width: Int, height: Int) {
        viewWidth = width
        viewHeight = height
        fit()
    }

    fun updateLayoutSize(width: Int, height: Int) {
        layoutParams = layoutParams?.apply {
            this.width = width
            this.height = height
        } ?: LayoutParams(width, height)
        setViewSize(width, height)
    }

    private fun fit() {
        // Falls back to the laid-out size; before layout and without setViewSize both are 0, and
        // fit leaves the previous values.
        val w = if (viewWidth > 0) viewWidth else width
        val h = if (viewHeight > 0) viewHeight else height
        if (imageWidth <= 0 || imageHeight <= 0 || w <= 0 || h <= 0) return
        // For example, a 1000x500 image in a 400x400 view gives min(0.4, 0.8) = 0.4, so 400x200.
        val scale = min(w.toFloat() / imageWidth, h.toFloat() / imageHeight)
        bitScaleWidth = imageWidth * scale
        bitScaleHeight = imageHeight * scale
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        fit()
    }

    /** Mirrors the picture left to right; calling it again undoes it. */
    fun toggleFlip() {
        isFlip = !isFlip
        val source = bitmap ?: return
        // A scale of -1 on x builds a new, mirrored bitmap of the same size; the true flag filters
        // while copying.
        val flipped = Bitmap.createBitmap(source, 0, 0, source.width, source.height, Matrix().apply { setScale(-1f, 1f) }, true)
        bitmap = flipped
        imageView.setImageBitmap(flipped)
    }

    /** Scales the fitted bitmap: -50 is half its size, 0 the fitted size, 50 one and a half. */
    fun scaleBitmap(value: Float) {
        bitmapScale = value
        // The value is a percentage added to 1: 50 gives 1.5, -50 gives 0.5 and 0 gives 1.
        imageView.scaleX = 1 + value / 100f
        imageView.scaleY = imageView.scaleX
    }

    /** Puts the picture back: no bitmap scale and no shift of its content. */
    fun reset() {
        scaleBitmap(0f)
        imageView.translationX = 0f
        imageView.translationY = 0f
        offsetX = 0f
        offsetY = 0f
    }

    fun measureBounds() {
        fit()
        // Uses imageView's scale only. The frame's own gesture scale and rotation are not
        // included, so the gaps are in this view's untransformed coordinates.
        val contentWidth = bitScaleWidth * imageView.scaleX
        val contentHeight = bitScaleHeight * imageView.scaleY
        // For example, width 400, content 600 and no shift give startX = -100 and endX = -100;
        // negative gaps mean the content overflows that edge.
        startX = (width - contentWidth) / 2 + imageView.translationX
        endX = width - startX - contentWidth
        startY = (height - contentHeight) / 2 + imageView.translationY
        endY = height - startY - contentHeight
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                lastX = event.rawX
                lastY = event.rawY
                onImageTouchListener?.onTouchStart()
            }
            // Only the second finger sets the baselines; a third finger leaves them as they are.
            MotionEvent.ACTION_POINTER_DOWN -> if (event.pointerCount == 2) {
                lastDistance = distance(event)
                lastAngle = angle(event)
            }
            MotionEvent.ACTION_MOVE -> if (event.pointerCount >= 2) {
                val distance = distance(event)
                val angle = angle(event)
                // lastDistance is 0 before any second finger lands, and skipping then avoids
                // dividing by zero.
                if (lastDistance > 0f) {
                    // The ratio is applied step by step: fingers going from 100 to 120 apart
                    // multiply the scale by 1.2.
                    scaleX *= distance / lastDistance
                    scaleY = scaleX
                }
                rotation += angle - lastAngle
                lastDistance = distance
                lastAngle = angle
            } else {
                // One finger moves the frame by how far the finger moved on screen since the last
                // event.
                translationX += event.rawX - lastX
                translationY += event.rawY - lastY
                lastX = event.rawX
                lastY = event.rawY
            }
            // The finger left up keeps moving the view from where it is now.
            MotionEvent.ACTION_POINTER_UP -> {
                // The lifting pointer is still in this event, so the remaining finger of the first
                // two is the other index. Its position becomes the new drag baseline.
                val left = if (event.actionIndex == 0) 1 else 0
                lastX = event.getRawX(left)
                lastY = event.getRawY(left)
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> onImageTouchListener?.onTouchEnd()
        }
        // Consumes every event so the whole gesture reaches this view.
        return true
    }

    /**
     * Spacing of the first two pointers, in screen pixels.
     */
    private fun distance(event: MotionEvent) =
        hypot(event.getRawX(0) - event.getRawX(1), event.getRawY(0) - event.getRawY(1))

    /**
     * Direction from pointer 0 to pointer 1, in degrees from -180 to 180.
     */
    private fun angle(event: MotionEvent) =
        Math.toDegrees(atan2((event.getRawY(1) - event.getRawY(0)).toDouble(), (event.getRawX(1) - event.getRawX(0)).toDouble())).toFloat()
}
