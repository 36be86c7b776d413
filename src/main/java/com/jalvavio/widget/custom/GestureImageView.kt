/*
 * Shows a bitmap scaled to fit inside the padded view area and centred, and turns a tap on it into
 * a pixel position in the bitmap. The caller sets image, imageWidth and imageHeight, and the next
 * onDraw then builds drawMatrix and imageRect once, guarded by needsLayout; later draws reuse
 * them. A touch down inside imageRect is mapped back through ratioX and ratioY and passed to the
 * point listener, and a lift calls the finish listener. resetBitmap clears the matrix so the
 * layout is rebuilt on the next draw.
 */
package com.jalvavio.widget.custom

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.PointF
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatImageView
import util.DpUtil
import kotlin.math.min

class GestureImageView : AppCompatImageView {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    var image: Bitmap? = null
    /**
     * The fitting reads this size instead of the bitmap's own, so the caller keeps it in step with
     * image.
     */
    internal var imageWidth = 0
    internal var imageHeight = 0

    internal val drawMatrix: Matrix = Matrix()
    private var imageRect: RectF? = null
    private val downPoint = PointF()
    private val startPoint = PointF()
    private var fitScale = 0f
    internal var needsLayout = true
    /**
     * Factor from view distance to bitmap pixels, which works out to 1 / fitScale; both axes get
     * the same value because one scale is used.
     */
    private var ratioX = 1.0f
    private var ratioY = 1.0f

    private var onPointRectListener: (Int, Int) -> Unit = { _, _ -> }
    private var finishRectListener: () -> Unit = {}

    override fun onDraw(canvas: Canvas) {
        // The matrix is built by post-calls onto its current state, so this runs only once per
        // layout; repeating it would compound the scale.
        if (needsLayout && image != null) {
            val viewWidth = width - paddingStart - paddingEnd
            val viewHeight = height - paddingTop - paddingBottom

            val fitScaleX = viewWidth.toFloat() / imageWidth.toFloat()
            val fitScaleY = viewHeight.toFloat() / imageHeight.toFloat()

            // The smaller ratio keeps the whole image visible. For example, a 2000×1000 image in a
            // 1000×1000 area gives 0.5 and 1.0, so fitScale is 0.5.
            fitScale = min(fitScaleX, fitScaleY)

            // ratio
            ratioX = imageWidth.toFloat() / (imageWidth.toFloat() * fitScale)
            ratioY = imageHeight.toFloat() / (imageHeight.toFloat() * fitScale)

            // Half of the leftover space on each axis centres the image; in the example fitDeltaX
            // is 0 and fitDeltaY is (1000 − 500) / 2 = 250.
            val fitDeltaX = DpUtil.roundFloat(((viewWidth - imageWidth.toFloat() * fitScale) / 2.0f))
            val fitDeltaY = DpUtil.roundFloat(((viewHeight - imageHeight.toFloat() * fitScale) / 2.0f))

            // Scaling before translating keeps the offsets in view pixels rather than scaled ones.
            drawMatrix.postScale(fitScale, fitScale)
            drawMatrix.postTranslate(fitDeltaX.toFloat(), fitDeltaY.toFloat())

            val fitScaleX2 = viewWidth.toFloat() / imageWidth.toFloat()
            val fitScaleY2 = viewHeight.toFloat() / imageHeight.toFloat()

            fitScale = min(fitScaleX2, fitScaleY2)

            val deltaX = DpUtil.roundFloat((viewWidth.toFloat() - imageWidth.toFloat() * fitScale) / 2.0f)
            val deltaY = DpUtil.roundFloat((viewHeight.toFloat() - imageHeight.toFloat() * fitScale) / 2.0f)

            // Bounds of the fitted image inside the view
            imageRect = RectF()
            // In the example the tap area spans 0 to 1000 across and 250 to 750 down.
            imageRect!!.left = deltaX.toFloat()
            imageRect!!.top = deltaY.toFloat()
            imageRect!!.right = imageWidth.toFloat() * fitScale + deltaX.toFloat()
            imageRect!!.bottom = imageHeight.toFloat() * fitScale + deltaY.toFloat()

            needsLayout = false
        }

        if (image != null) {
            canvas.drawBitmap(image!!, drawMatrix, null)
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Returning true still consumes the event when there is no image.
        if (image == null) return true
        when (event.action and MotionEvent.ACTION_MASK) {
            MotionEvent.ACTION_DOWN -> {
                downPoint[event.x] = event.y
                startPoint[event.x] = event.y

                // Keeps an ancestor from intercepting the rest of this gesture.
                parent.requestDisallowInterceptTouchEvent(true)
                // imageRect is set only by the layout pass in onDraw, so this check needs a draw
                // with an image to have happened first; taps on the empty margins are not
                // reported.
                if (!(event.x < imageRect!!.left || event.x > imageRect!!.right || event.y < imageRect!!.top || event.y > imageRect!!.bottom)) {
                    val viewWidth = width - paddingStart - paddingEnd
                    val viewHeight = height - paddingTop - paddingBottom

                    // Removes the centring offset and scales up. A tap at (400, 450) in the
                    // example gives (400 − 0) × 2 = 800 and (450 − 250) × 2 = 400.
                    val pointX = (event.x - ((viewWidth.toFloat() - imageWidth.toFloat() * fitScale) / 2.0f)) * ratioX
                    val pointY = (event.y - ((viewHeight.toFloat() - imageHeight.toFloat() * fitScale) / 2.0f)) * ratioY

                    onPointRectListener.invoke(
                        DpUtil.roundFloat(pointX),
                        DpUtil.roundFloat(pointY),
                    )
                }
            }

            MotionEvent.ACTION_MOVE -> {}
            MotionEvent.ACTION_OUTSIDE -> {}
            // With two fingers the finish listener can run twice, once when a secondary pointer
            // lifts and again on the final up.
            MotionEvent.ACTION_UP, MotionEvent.ACTION_POINTER_UP -> finishRectListener.invoke()
        }
        // Redraws after every event, including moves.
        invalidate()

        return true
    }

    /** Lays the image out afresh at its fitted size, as on its first draw. */
    fun resetBitmap() {
        needsLayout = true
        // The reset is needed because onDraw only post-multiplies onto the current matrix.
        drawMatrix.reset()
        invalidate()
    }

    fun setFinishRectListener(finishRectListener: () -> Unit) {
        this.finishRectListener = finishRectListener
    }

    /**
     * The listener receives bitmap pixel coordinates, not view coordinates.
     */
    fun setOnPointRectListener(pointRectListener: (Int, Int) -> Unit) {
        onPointRectListener = pointRectListener
    }
}
