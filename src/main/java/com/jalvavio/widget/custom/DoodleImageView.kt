/*
 * Records finger strokes as paths, each with its own paint, keeping pen strokes and eraser strokes
 * in two parallel path/paint list pairs. positionTypeMap maps the 1-based drawing order to a
 * DoodleItem holding the index into the matching pair, an erased flag, the paint type and optional
 * start and end points. patchCurrentPosition counts how many strokes are shown, so undo and redo
 * only move that counter, and a new touch made after an undo overwrites the next slot instead of
 * appending. Each onDraw replays the shown strokes into a fresh bitmap, where eraser strokes cut
 * pixels out with DST_OUT. Paint settings take effect on the paint created at the next touch-down.
 */
package com.jalvavio.widget.custom

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.VelocityTracker
import android.view.View
import androidx.room.u_2
import com.jalvavio.widget.PictureDIYView
import logging.Logger
import doodle.DoodleItem
import kotlin.math.sqrt

/**
 * 涂鸦View
 */
class DoodleImageView : View {

    /**
     * Rebuilt at the view's size on every onDraw and holds the last composited strokes.
     */
    var paintBitmap: Bitmap? = null
        private set
    private val bitmapPaint = Paint()
    /**
     * 9 dp in pixels using the system density, e.g. density 2 gives 18 px; a change only reaches
     * strokes started afterwards.
     */
    var strokeWidth: Float = 9 * Resources.getSystem().displayMetrics.density

    /**
     * Values the code checks: "dottedLine" (the default), "arrow", "glow", "isAntiAlias",
     * "startEndRound" and "normal".
     */
    internal var paintType: String = "dottedLine"
    var paintAlpha: Int = 255
    internal var paintColor: Int = Color.WHITE

    //点集合
    internal val strokePaths: ArrayList<Path> = ArrayList()

    //画笔
    internal val strokePaints: ArrayList<Paint> = ArrayList()

    //橡皮擦点集合
    internal val erasurePaths: ArrayList<Path> = ArrayList()

    //橡皮擦画笔
    internal val erasurePaints: ArrayList<Paint> = ArrayList()

    //记录点击顺序
    var patchCurrentPosition = 0

    //记录点击顺序和类型
    private val positionTypeMap: MutableMap<Int, DoodleItem> = HashMap()

    /**
     * Receives (nothing shown, everything shown), meaning nothing is left to undo or nothing is
     * left to redo; the default ignores both.
     */
    var onUpAndNextListener: (Boolean, Boolean) -> Unit =
        { isPrevious: Boolean, isNext: Boolean -> }


    //类型 笔检查和橡皮擦
    var doodleType: String = "normal"

    /**
     * The previous touch point, used as the Bézier control point on the next move.
     */
    private var lastX = 0f
    private var lastY = 0f

    var velocityTracker: VelocityTracker? = null

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        this.isClickable = true
        // Software rendering lets the glow paint's shadow layer appear on paths, which hardware
        // rendering does not draw on older Android versions.
        this.setLayerType(LAYER_TYPE_SOFTWARE, null)
    }

    /**
     * Captures the current settings in a new paint, so a stroke keeps its look after the settings
     * change.
     */
    private fun createPaint(): Paint {
        return Paint().apply {
            // Only the "isAntiAlias" type turns anti-aliasing off.
            isAntiAlias = paintType != "isAntiAlias"
            style = Paint.Style.STROKE
            strokeWidth = this@DoodleImageView.strokeWidth
            strokeCap = Paint.Cap.ROUND
            strokeJoin = Paint.Join.ROUND

            // Glow gives a white core with a halo as wide as the stroke, e.g. red at alpha 128
            // gives a half-transparent red halo.
            if (paintType == "glow") {
                color = Color.WHITE

                val red = Color.red(paintColor)
                val green = Color.green(paintColor)
                val blue = Color.blue(paintColor)
                val glowColor = Color.argb(paintAlpha, red, green, blue)
                setShadowLayer(this@DoodleImageView.strokeWidth, 0f, 0f, glowColor)
            } else {
                color = paintColor
            }
            if (paintType == "dottedLine") {
                // Dashes of 60 px alternate with gaps of 60 px.
                pathEffect = DashPathEffect(floatArrayOf(60f, 60f), 0f)
            }
            if (paintType != "glow") {
                // Applied after the color, so it replaces the color's own alpha.
                alpha = paintAlpha
            }
        }
    }

    @SuppressLint("DrawAllocation")
    public override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Offscreen layer so the eraser's DST_OUT only clears the strokes, not whatever lies
        // behind the view.
        val layerId = canvas.saveLayer(0F, 0F, width.toFloat(), height.toFloat(), null, Canvas.ALL_SAVE_FLAG)
        paintBitmap?.let {
            if (!it.isRecycled) {
                it.recycle()
                paintBitmap = null
            }
        }
        // Allocated every frame; at 1080×1920 this is 1080·1920·4 ≈ 8.3 MB.
        paintBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)

        val drawCanvas = Canvas(paintBitmap!!)
        // Keys start at 1, hence position + 1; strokes past patchCurrentPosition are kept but not
        // drawn, which is what makes redo possible.
        for (position in 0 until patchCurrentPosition) {
            if (!positionTypeMap[position + 1]!!.isErased) {
                drawCanvas.drawPath(
                    strokePaths[positionTypeMap[position + 1]!!.position],
                    strokePaints[positionTypeMap[position + 1]!!.position]
                )
                // Glow strokes are drawn four times in all, so the halos stack and grow stronger.
                if (positionTypeMap[position + 1]!!.type == "glow") {
                    drawCanvas.drawPath(
                        strokePaths[positionTypeMap[position + 1]!!.position],
                        strokePaints[positionTypeMap[position + 1]!!.position]
                    )
                    drawCanvas.drawPath(
                        strokePaths[positionTypeMap[position + 1]!!.position],
                        strokePaints[positionTypeMap[position + 1]!!.position]
                    )
                    drawCanvas.drawPath(
                        strokePaths[positionTypeMap[position + 1]!!.position],
                        strokePaints[positionTypeMap[position + 1]!!.position]
                    )
                }
                // True once touch-move has set the start and touch-up has set the end.
                val isPoint =
                    positionTypeMap[position + 1]!!.startX != null && positionTypeMap[position + 1]!!.startY != null && positionTypeMap[position + 1]!!.endX != null && positionTypeMap[position + 1]!!.endY != null
                // The head's base lies 2·strokeWidth back from the tip along the line, and the
                // wings sit 2·strokeWidth either side of it. For a line from (0,0) to (100,0) at
                // width 10, c = 100, the base is (80,0) and the wings end at (80,-20) and (80,20).
                if (positionTypeMap[position + 1]!!.type == "arrow" && isPoint) {
                    val paint = strokePaints[positionTypeMap[position + 1]!!.position]
                    val baseStartX = positionTypeMap[position + 1]!!.startX!!
                    val baseStartY = positionTypeMap[position + 1]!!.startY!!
                    val baseEndX = positionTypeMap[position + 1]!!.endX!!
                    val baseEndY = positionTypeMap[position + 1]!!.endY!!
                    try {
                        val arrawBaseWidth = paint.strokeWidth
                        //三角上下两个宽度
                        val arrawHeadHeight = paint.strokeWidth * 2
                        //绘图用的路径
                        val path = Path()

                        //直线的参数
                        val a = baseEndX - baseStartX
                        val b = baseEndY - baseStartY

                        //求一次勾股
                        val c: Float = sqrt((a * a + b * b).toDouble()).toFloat()

                        //基准点
                        val baseX = baseEndX - arrawBaseWidth * 2 / c * a
                        val baseY = baseEndY - arrawBaseWidth * 2 / c * b

                        path.moveTo(baseEndX, baseEndY)
                        //用第三顶点的公式计算,对应两个点
                        path.lineTo(
                            baseX + arrawHeadHeight / c * b,
                            baseY - arrawHeadHeight / c * a
                        )
                        //回到箭尖重画
                        path.moveTo(baseEndX, baseEndY)
                        path.lineTo(
                            baseX - arrawHeadHeight / c * b,
                            baseY + arrawHeadHeight / c * a
                        )
                        drawCanvas.drawPath(path, paint)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                // Switches the paint to opaque fill, draws dots as wide as the stroke at its ends,
                // then restores alpha, width and style so the shared paint draws the path the same
                // way next frame.
                if(positionTypeMap[position + 1]!!.type=="startEndRound"){
                    val origAlpha = strokePaints[positionTypeMap[position + 1]!!.position].alpha
                    val origStrokeWidth = strokePaints[positionTypeMap[position + 1]!!.position].strokeWidth
                    strokePaints[positionTypeMap[position + 1]!!.position].alpha=255
                    strokePaints[positionTypeMap[position + 1]!!.position].setStrokeWidth(1f)
                    strokePaints[positionTypeMap[position + 1]!!.position].style = Paint.Style.FILL
                    drawCanvas.drawCircle(positionTypeMap[position + 1]!!.startX!!,positionTypeMap[position + 1]!!.startY!!,origStrokeWidth/2.0f, strokePaints[positionTypeMap[position + 1]!!.position])
                    if (isPoint) {
                    drawCanvas.drawCircle(positionTypeMap[position + 1]!!.endX!!,positionTypeMap[position + 1]!!.endY!!,origStrokeWidth/2.0f, strokePaints[positionTypeMap[position + 1]!!.position])
                    }
                    strokePaints[positionTypeMap[position + 1]!!.position].alpha=origAlpha
                    strokePaints[positionTypeMap[position + 1]!!.position].strokeWidth=origStrokeWidth
                    strokePaints[positionTypeMap[position + 1]!!.position].style = Paint.Style.STROKE
                }
            } else {
                // DST_OUT clears what is already in the bitmap under the eraser path; the xfermode
                // is cleared afterwards.
                erasurePaints[positionTypeMap[position + 1]!!.position].xfermode =
                    PorterDuffXfermode(PorterDuff.Mode.DST_OUT)
                drawCanvas.drawPath(
                    erasurePaths[positionTypeMap[position + 1]!!.position],
                    erasurePaints[positionTypeMap[position + 1]!!.position]
                )
                erasurePaints[positionTypeMap[position + 1]!!.position].xfermode = null
            }
        }
        canvas.drawBitmap(paintBitmap!!, 0f, 0f, bitmapPaint)
        canvas.restoreToCount(layerId);
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // A hidden view leaves the gesture to other views.
        if (visibility != View.VISIBLE) {
            return false
        }

        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                Logger.debug("${patchCurrentPosition}${strokePaints.size}${erasurePaths.size}")
                //补齐超过路径按钮

                if (patchCurrentPosition < strokePaints.size + erasurePaints.size) {
                    val patchPosition = positionTypeMap[patchCurrentPosition + 1]!!
                    if (doodleType == "normal") {
                        Logger.debug("${patchPosition.position}${strokePaints.size}")
                        // A pen slot keeps its index and gets a fresh paint and path. An eraser
                        // slot moves to the end of the pen lists, and later eraser indexes shift
                        // down by one to keep pointing at the same entries; e.g. if eraser items
                        // are 0, 1 and 2 and slot 1 is removed, item 2 becomes 1.
                        if (!patchPosition.isErased) {
                            strokePaints[patchPosition.position] = createPaint()
                            strokePaths[patchPosition.position] = Path()
                        } else {
                            strokePaints.add(createPaint())
                            strokePaths.add(Path())
                            erasurePaints.removeAt(patchPosition.position)
                            erasurePaths.removeAt(patchPosition.position)

                            for (position in positionTypeMap) {
                                if (position.value.isErased && position.value.position > patchPosition.position) {
                                    position.value.position -= 1
                                }
                            }
                            patchPosition.position = strokePaths.size - 1
                        }
                        // Clears the old stroke's points so arrow heads or end dots from it are
                        // not drawn again.
                        patchPosition.startX = null
                        patchPosition.startY = null
                        patchPosition.endX = null
                        patchPosition.endY = null
                        patchPosition.isErased = false
                        patchPosition.type = paintType
                    } else {
                        // Same as the pen case with the roles swapped: a pen slot moves into the
                        // eraser lists and later pen indexes shift down.
                        if (!patchPosition.isErased) {
                            erasurePaints.add(createPaint())
                            erasurePaths.add(Path())
                            strokePaints.removeAt(patchPosition.position)
                            strokePaths.removeAt(patchPosition.position)
                            for (position in positionTypeMap) {
                                if (!position.value.isErased && position.value.position > patchPosition.position) {
                                    position.value.position -= 1
                                }
                            }
                            patchPosition.position = erasurePaths.size - 1
                        } else {
                            erasurePaints[patchPosition.position] = createPaint()
                            erasurePaths[patchPosition.position] = Path()
                        }
                        patchPosition.isErased = true
                    }
                    positionTypeMap[patchCurrentPosition + 1] = patchPosition
                } else {
                    if (doodleType == "erasure") {
                        erasurePaints.add(createPaint())
                        erasurePaths.add(Path())
                    } else {
                        strokePaints.add(createPaint())
                        strokePaths.add(Path())
                    }
                }
                // After this the count is at least 1, so the first flag passed is false.
                patchCurrentPosition++
                onUpAndNextListener.invoke(
                    patchCurrentPosition == 0,
                    patchCurrentPosition == strokePaints.size + erasurePaints.size
                )
                lastX = event.x
                lastY = event.y
                if (doodleType == "erasure") {
                    // Empty only in the append case; a reused slot already has its item updated
                    // above.
                    if (positionTypeMap[patchCurrentPosition] == null) {
                        positionTypeMap[patchCurrentPosition] =
                            DoodleItem(erasurePaths.size - 1, true, type = paintType)
                    }
                    erasurePaths[positionTypeMap[patchCurrentPosition]!!.position].moveTo(
                        lastX,
                        lastY
                    )
                } else {
                    if (positionTypeMap[patchCurrentPosition] == null) {
                        positionTypeMap[patchCurrentPosition] =
                            DoodleItem(strokePaths.size - 1, false, type = paintType)
                    }
                    // The touch-down point becomes the start of a "startEndRound" stroke.
                    if(paintType=="startEndRound"){
                        positionTypeMap[patchCurrentPosition]!!.startX=lastX
                        positionTypeMap[patchCurrentPosition]!!.startY=lastY
                    }
                    strokePaths[positionTypeMap[patchCurrentPosition]!!.position].moveTo(
                        lastX,
                        lastY
                    )
                }
            }
            MotionEvent.ACTION_MOVE -> {
                // Each move draws a quadratic curve to the midpoint, using the previous point as
                // the control point, which smooths the line; e.g. from (0,0) to (10,10) it draws
                // to (5,5) with control (0,0).
                val midX = (event.x + lastX) / 2
                val midY = (event.y + lastY) / 2
                if (doodleType == "erasure") {
                    erasurePaths[positionTypeMap[patchCurrentPosition]!!.position].quadTo(
                        lastX,
                        lastY,
                        midX,
                        midY
                    )
                } else {
                    if(paintType=="arrow"){
                        // An arrow's start follows the latest midpoint, so the head points along
                        // the final segment.
                        positionTypeMap[patchCurrentPosition]!!.startX = midX
                        positionTypeMap[patchCurrentPosition]!!.startY = midY
                    }
                    strokePaths[positionTypeMap[patchCurrentPosition]!!.position].quadTo(
                        lastX,
                        lastY,
                        midX,
                        midY
                    )
                }
                lastX = event.x
                lastY = event.y
            }
            MotionEvent.ACTION_UP -> {
                if(doodleType=="normal"){
                    // Pen mode only: records the end point and moves the path's last point onto
                    // the final touch position instead of the final midpoint.
                    positionTypeMap[patchCurrentPosition]!!.endX = lastX
                    positionTypeMap[patchCurrentPosition]!!.endY = lastY
                    strokePaths[positionTypeMap[patchCurrentPosition]!!.position].setLastPoint(
                        lastX,
                        lastY
                    )
                }
            }
        }
        // Redraws after every event, and returning true keeps this view receiving the rest of the
        // gesture.
        postInvalidate()
        return true
    }

    fun setPaintDotted() = setPaintType("dottedLine")

    fun setPaintArrow() = setPaintType("arrow")

    fun setPaintGlow() = setPaintType("glow")

    private fun setPaintType(type: String) {
        // Also switches back to pen mode, unlike setAntiAlias and setPaintAlign.
        paintType = type
        doodleType = "normal"
    }

    /** The "isAntiAlias" paint type is the one createPaint draws without anti-aliasing. */
    fun setAntiAlias(antiAlias: Boolean) {
        paintType = if (antiAlias) "normal" else "isAntiAlias"
    }

    /** A round cap draws each stroke as a "startEndRound" stroke; a butt cap as a plain line. */
    fun setPaintAlign(cap: Paint.Cap) {
        paintType = if (cap == Paint.Cap.ROUND) "startEndRound" else "normal"
    }

    /**
     * An Int overload beside View.setAlpha(Float): it sets the alpha for new strokes, not the
     * view's own alpha.
     */
    fun setAlpha(alpha: Int) {
        paintAlpha = alpha
    }

    fun setPaintWidth(width: Float) {
        strokeWidth = width
    }

    fun setPaintColor(color: Int) {
        paintColor = color
    }

    /** Pen or eraser mode, one of PictureDIYView's OPERATOR_MODE constants. */
    fun step(mode: Int) {
        // Any mode other than OPERATOR_MODE_ERASURE means pen.
        doodleType = if (mode == PictureDIYView.OPERATOR_MODE_ERASURE) "erasure" else "normal"
    }

    /** Undo: one stroke back, never below zero. */
    fun up() {
        // The listener is notified even when nothing changed.
        if (patchCurrentPosition > 0) {
            patchCurrentPosition--
            invalidate()
        }
        onUpAndNextListener.invoke(
            patchCurrentPosition == 0,
            patchCurrentPosition == strokePaints.size + erasurePaints.size
        )
    }

    /** Redo: one stroke forward, never past the strokes drawn. */
    fun next() {
        if (patchCurrentPosition < strokePaints.size + erasurePaints.size) {
            patchCurrentPosition++
            invalidate()
        }
        onUpAndNextListener.invoke(
            patchCurrentPosition == 0,
            patchCurrentPosition == strokePaints.size + erasurePaints.size
        )
    }

    /** Drops every stroke. */
    fun reset() {
        // With the counter at 0, onDraw replays no strokes.
        patchCurrentPosition = 0
        positionTypeMap.clear()
        u_2(this, 3).run()
    }

    fun clear() = reset()

    companion object {
        const val ZERO = 0
    }
}
