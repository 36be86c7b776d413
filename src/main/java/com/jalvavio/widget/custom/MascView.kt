/*
 * Shows a bitmap fitted and centred inside the view's padded area and lets the user drag a
 * rectangular crop frame over it. Once an image is present, onDraw computes the fit scale, the
 * image's on-screen rectangle and a default frame half the displayed size, then builds the display
 * matrix. Every onDraw pass draws the bitmap, the frame outline and a handle icon at the frame's
 * bottom-right corner. onTouchEvent picks a grab zone on ACTION_DOWN, reshapes or moves the frame
 * on each ACTION_MOVE through the four edge methods, and reports the frame in source-image units
 * through moveRectListener. image, imageWidth and imageHeight must be set before the view draws,
 * since both first-draw steps read them.
 */
package com.jalvavio.widget.custom

import com.jalvavio.R
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.PointF
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatImageView
import logging.Logger
import util.DpUtil

class MascView : AppCompatImageView {

    //画边角图标的画笔：白色
    var handlePaint: Paint? = null

    //边框的边线画笔：半透明白色
    var strokePaint: Paint? = null

    //图片View 的真实区域(去除padding)
    var imageRect: RectF? = null

    //特效框 的真实区域(去除padding)
    internal var clipRect: RectF? = null

    //源图bitmap
    var image: Bitmap? = null

    //展示出来的图片  比例
    var scale = 0f
    /**
     * Source width supplied by the caller; onDraw divides by it, together with imageHeight, to get
     * the fit scale, so it must be non-zero once image is set.
     */
    var imageWidth = 0
    var imageHeight = 0

    //源图-》展示图
    var displayMatrix = Matrix()

    //展示图备份-》
    var backupMatrix = Matrix()

    //边角图标
    var handleBitmap: Bitmap? = null

    //展示图是否需要初始化
    var needsInit = true

    // 首次绘制方法
    var firstDraw = true

    //当前操作点位
    var activeHandle = 0

    //点：按下时
    val downPoint = PointF()

    //点：操作过程中
    val lastPoint = PointF()

    //第一次触摸标记
    private var touchState = 0

    //展示图 缩放比例-》源图
    var xScale = 1f
    /**
     * After the first draw both equal 1/scale, e.g. 2 when the image is shown at half size; they
     * turn on-screen frame lengths into source-image lengths for the move callback.
     */
    var yScale = 1f

    //移动回调
    var moveRectListener: (Int, Int, Int, Int) -> Unit = { _, _, _, _ -> }

    //确定回调
    private var finishRectListener: () -> Unit = {}

    /**
     * Both constructors build the paints and decode the handle icon, so handleBitmap is ready
     * before any draw.
     */
    constructor(context: Context) : super(context){
        initPaints()
    }

    constructor(
        context: Context,
        attrs: AttributeSet?
    ) : super(context, attrs) {
        initPaints()
    }

    /**
     * Shifts the bottom edge by d, clamps it to the image's bottom, then enforces a 40-pixel
     * minimum height by pushing bottom down from top; the minimum runs last, so it wins when both
     * limits apply. Example: top 275, bottom 320, d -10 gives 310, height 35, so bottom becomes
     * 315.
     */
    fun moveBottomEdge(d: Float) {
        clipRect!!.bottom += d
        if (clipRect!!.bottom > imageRect!!.bottom) {
            clipRect!!.bottom = imageRect!!.bottom
        }
        if (clipRect!!.height() < 40) {
            clipRect!!.bottom = clipRect!!.top + 40
        }
    }

    /**
     * Same pattern for the left edge: clamp to the image's left side, then keep the width at least
     * 40 by pulling left back from right.
     */
    fun moveLeftEdge(d: Float) {
        clipRect!!.left += d
        if (clipRect!!.left < imageRect!!.left) {
            clipRect!!.left = imageRect!!.left
        }
        if (clipRect!!.width() < 40) {
            clipRect!!.left = clipRect!!.right - 40
        }
    }


    /**
     * Right edge counterpart: clamp to the image's right side, then restore the minimum width by
     * moving right away from left.
     */
    fun moveRightEdge(d: Float) {
        clipRect!!.right += d
        if (clipRect!!.right > imageRect!!.right) {
            clipRect!!.right = imageRect!!.right
        }
        if (clipRect!!.width() < 40) {
            clipRect!!.right = clipRect!!.left + 40
        }
    }

    /**
     * 上边缘移动
     */
    fun moveTopEdge(d: Float) {
        // Top edge counterpart: the minimum height is restored by moving top up from bottom,
        // leaving bottom fixed.
        clipRect!!.top += d
        if (clipRect!!.top < imageRect!!.top) {
            clipRect!!.top = imageRect!!.top
        }
        if (clipRect!!.height() < 40) {
            clipRect!!.top = clipRect!!.bottom - 40
        }
    }

    //初始化paint
    fun initPaints() {
        strokePaint = Paint()
        strokePaint!!.style = Paint.Style.STROKE
        strokePaint!!.color = Color.parseColor("#AAFFFFFF")
        strokePaint!!.strokeWidth = 3f
        strokePaint!!.isAntiAlias = true
        handlePaint = Paint()
        handlePaint!!.color = Color.parseColor("#FFFFFF")
        handlePaint!!.isAntiAlias = true
        // Icon drawn centred on the frame's bottom-right corner in onDraw.
        handleBitmap = BitmapFactory.decodeResource(resources, R.mipmap.tailor_edge_sign)
    }

    //初始化框 初始比例框   从源图上 剪切出来
    fun initClipRect() {
        // The frame starts at half the displayed image size, centred in the content area; e.g. a
        // 2000x1000 image at scale 0.5 in a 1000x800 area gives w 500, h 250 and a frame from
        // (250,275) to (750,525).
        val w = imageWidth.toFloat() * scale / 2
        val h = imageHeight.toFloat() * scale / 2
        val viewWidth = width - paddingStart - paddingEnd
        val viewHeight = height - paddingTop - paddingBottom
        clipRect = RectF()
        clipRect!!.left = (viewWidth - w) / 2
        clipRect!!.top = (viewHeight - h) / 2
        clipRect!!.right = clipRect!!.left + w
        clipRect!!.bottom = clipRect!!.top + h
        Logger.debug("=====默认特效框：${clipRect}====")
    }

    //中间剪切框  为选中图像部分
    fun getClipRect(): RectF? = clipRect


    /**
     * Drawing runs in three stages: one-time geometry setup, one-time matrix setup, then the
     * per-pass draw of bitmap, frame and handle.
     */
    override fun onDraw(canvas: Canvas) {
        //展示图初始化
        if (needsInit && image != null) {
            image?.let {
                //展示图比例
                scale =
                    Math.min(
                        //生缩放图bitmap -》View 填充模式
                        (width - paddingStart - paddingEnd) / imageWidth.toFloat(),
                        (height - paddingTop - paddingBottom) / imageHeight.toFloat()
                    )
                //展示图 X轴 偏移
                val dx =
                    Math.round(((width - paddingStart - paddingEnd) - imageWidth * scale) * 0.5f)
                        .toFloat()
                //展示图 Y轴 偏移
                val dy =
                    Math.round(((height - paddingTop - paddingBottom) - imageHeight * scale) * 0.5f).toFloat()
                // imageRect is the on-screen image area and bounds every frame move; with the
                // numbers above it is (0,150)-(1000,650), dy being round((800-500)*0.5).
                imageRect = RectF()
                //真实图片展示区域
                imageRect!!.left = dx
                imageRect!!.top = dy
                imageRect!!.right = dx + imageWidth * scale
                imageRect!!.bottom = dy + imageHeight * scale
                initClipRect()
                // Cleared so later draws keep the user's frame instead of resetting it.
                needsInit = false
            }
        }
        //首次onDraw时完成缩放
        if (image != null && firstDraw) {
            // imageWidth cancels out, leaving 1/scale; the same holds for yScale.
            xScale = imageWidth / (scale * imageWidth)
            yScale = imageHeight / (scale * imageHeight)
            val firstScale =
                Math.min(
                    (width - paddingStart - paddingEnd) / imageWidth.toFloat(),
                    (height - paddingTop - paddingBottom) / imageHeight.toFloat()
                )
            val dx =
                Math.round(((width - paddingStart - paddingEnd) - imageWidth * firstScale) * 0.5f)
                    .toFloat()
            val dy =
                Math.round(((height - paddingTop - paddingBottom) - imageHeight * firstScale) * 0.5f)
                    .toFloat()
            // Scale is posted before the translation so the offsets stay in view pixels; the other
            // order would scale the offsets too. firstDraw is cleared right after because further
            // posts would compound on the same matrix.
            displayMatrix.postScale(firstScale, firstScale)
            displayMatrix.postTranslate(dx, dy)
            firstDraw = false
        }
        image?.let {
            //展示图在原图一样
            canvas.drawBitmap(image!!, displayMatrix, null)
            Logger.debug("====clipRect=====${clipRect}=========")
            // The outline is drawn first, then the handle icon on top, offset by half its size, so
            // a 40-pixel icon at corner (750,525) would be drawn from (730,505).
            canvas.drawRect(
                clipRect!!.left,
                clipRect!!.top,
                clipRect!!.right,
                clipRect!!.bottom,
                strokePaint!!
            )
            //正确:   bitmap()左上角做起始点，移动img中心到clipRect.bottom, clipRect.right
            handleBitmap?.let { bitmap ->
                canvas.drawBitmap(
                    bitmap,
                    clipRect!!.right - bitmap.width / 2,
                    clipRect!!.bottom - bitmap.height / 2,
                    handlePaint
                )
            }
        }

    }

    /**
     * Every event is consumed and followed by a redraw, so the frame follows the finger on each
     * move.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        val dx: Float
        val dy: Float
        when (event.action and MotionEvent.ACTION_MASK) {
            MotionEvent.ACTION_DOWN -> {//第一个触摸点
                // touchState gates ACTION_MOVE: only a gesture that began with ACTION_DOWN
                // reshapes the frame, and any finger lifting stops that until the next down.
                touchState = 1
                downPoint[event.x] = event.y
                lastPoint[event.x] = event.y
                // Stops the parent from taking over the gesture while the frame is dragged.
                parent.requestDisallowInterceptTouchEvent(true)
                val px = event.x
                val py = event.y
                // Zones are tested in order and the first match wins: interior inset by 35 (8),
                // top/bottom bands of ±35 kept 20 away from the corners (4/5), left/right bands
                // (6/7), left corners (0 top, 2 bottom), right corners (1 top, 3 bottom); -1 means
                // no zone. Example: for frame (250,275)-(750,525), a touch at (260,280) misses the
                // interior and all bands and lands in the top-left corner, giving 0.
                var i = -1
                //中间框移动
                if ((px > clipRect!!.left + 35 && px < clipRect!!.right - 35
                            && py > clipRect!!.top + 35 && py < clipRect!!.bottom - 35)
                ) {
                    i = 8
                }
                //上下移动
                else if ((px > clipRect!!.left + 20 && px < clipRect!!.right - 20
                            && ((py > clipRect!!.top - 35) && (py < clipRect!!.top + 35) || ((py > clipRect!!.bottom - 35) && (py < clipRect!!.bottom + 35)))
                            )
                ) {
                    i = if ((py > clipRect!!.top - 35) && (py < clipRect!!.top + 35)) 4 else 5
                }
                //左右移动
                else if ((py > clipRect!!.top + 20 && py < clipRect!!.bottom - 20
                            && ((px > clipRect!!.left - 35) && (px < clipRect!!.left + 35) || ((px > clipRect!!.right - 35) && (px < clipRect!!.right + 35)))
                            )
                ) {
                    i = if ((px > clipRect!!.left - 35) && (px < clipRect!!.left + 35)) 6 else 7
                } else if ((px > clipRect!!.left - 35 && px < clipRect!!.left + 20
                            && ((py > clipRect!!.top - 35) && (py < clipRect!!.top + 20) || (py > clipRect!!.bottom - 20) && (py < clipRect!!.bottom + 35))
                            )
                ) {
                    i = if ((py > clipRect!!.top - 35) && (py < clipRect!!.top + 20)) 0 else 2
                } else if ((px > clipRect!!.right - 20 && px < clipRect!!.right + 35 &&
                            ((py > clipRect!!.top - 35) && (py < clipRect!!.top + 20) || ((py > clipRect!!.bottom - 20) && (py < clipRect!!.bottom + 35)))
                            )
                ) {
                    i = if ((py > clipRect!!.top - 35)
                        && (py < clipRect!!.top + 20)
                    )
                        1 else 3

                }
                activeHandle = i
                // A touch outside every zone copies the display matrix; no frame change or
                // callback follows on later moves.
                if (activeHandle == -1) {
                    backupMatrix.set(displayMatrix)
                }
            }
            MotionEvent.ACTION_POINTER_UP, MotionEvent.ACTION_UP -> {
                touchState = 0
            }
            // The frame is reshaped only while touchState is 1, but the callback fires on any move
            // whenever activeHandle is not -1. It removes the image's offset and multiplies by
            // xScale/yScale, so frame (250,275)-(750,525) over an image at (0,150) with scale 0.5
            // passes 500, 250, 1000 and 500 to DpUtil.toInt.
            MotionEvent.ACTION_MOVE -> {
                if (touchState == 1) {// 第一个触摸点移动
                    // Deltas come from lastPoint, which is updated after every move, so each step
                    // applies only the change since the previous event.
                    dx = event.x - lastPoint.x // 横向距离变化
                    dy = event.y - lastPoint.y // 纵向距离变化
                    when (activeHandle) {
                        // upper-left handle
                        0 -> {
                            // Corner handles combine one vertical and one horizontal edge move,
                            // each clamped on its own.
                            moveTopEdge(dy)
                            moveLeftEdge(dx)
                        }
                        // upper-right handle
                        1 -> {
                            moveTopEdge(dy)
                            moveRightEdge(dx)
                        }
                        // bottom-left handle
                        2 -> {
                            moveBottomEdge(dy)
                            moveLeftEdge(dx)
                        }
                        // bottom-right handle
                        3 -> {
                            moveBottomEdge(dy)
                            moveRightEdge(dx)
                        }
                        // top handle
                        4 -> {
                            moveTopEdge(dy)
                        }
                        // bottom handle
                        5 -> {
                            moveBottomEdge(dy)
                        }
                        // left-handle
                        6 -> {
                            moveLeftEdge(dx)
                        }
                        // right handle
                        7 -> {
                            moveRightEdge(dx)
                        }
                        // inside bounding rect
                        8 -> {
                            //矩形宽度
                            val width = clipRect!!.width()
                            //矩形高度
                            val height = clipRect!!.height()
                            // Whole-frame drag: width and height are captured first, left and top
                            // are clamped so the frame stays inside imageRect, then right and
                            // bottom are rebuilt from them to keep the size. Example: left 250,
                            // width 500, image right 1000 and dx 300 give 550 > 500, so left stops
                            // at 500.
                            if (clipRect!!.left + dx < imageRect!!.left) {
                                clipRect!!.left = imageRect!!.left
                            } else if (clipRect!!.left + dx > imageRect!!.right - clipRect!!.width()) {
                                clipRect!!.left = imageRect!!.right - clipRect!!.width()
                            } else
                                clipRect!!.left += dx
                            if (clipRect!!.top + dy < imageRect!!.top) {
                                clipRect!!.top = imageRect!!.top
                            } else if (clipRect!!.top + dy > imageRect!!.bottom - clipRect!!.height()) {
                                clipRect!!.top = imageRect!!.bottom - clipRect!!.height()
                            } else
                                clipRect!!.top += dy
                            clipRect!!.right = clipRect!!.left + width
                            clipRect!!.bottom = clipRect!!.top + height
                        }
                    }
                }
                //选中框有移动才回调 （边缘也有）
                if (activeHandle != -1)
                //坐标 和宽高  回调接口 ： clipRect ->源图上点坐标
                    this.moveRectListener.invoke(
                        //左边距
                        DpUtil.toInt((clipRect!!.left - (width - paddingStart - paddingEnd - imageWidth * scale) / 2) * xScale),
                        //上边距
                        DpUtil.toInt((clipRect!!.top - (height - paddingTop - paddingBottom - imageHeight * scale) / 2) * yScale),
                        DpUtil.toInt(clipRect!!.width() * xScale),
                        DpUtil.toInt(clipRect!!.height() * yScale)
                    )
                // Recorded after the callback so the next move's deltas start from here.
                lastPoint[event.x] = event.y
            }
            MotionEvent.ACTION_POINTER_DOWN -> {
            }
        }
        invalidate() // View 重绘 ：onDraw
        return true
    }

    //设置范围
    fun setClipRect(clipRect: RectF?) {
        // The given rect is kept by reference, so later edge moves modify the caller's object.
        this.clipRect = clipRect
    }

    //图片移动区域
    fun setOnMoveRectListener(moveRectListener: (Int, Int, Int, Int) -> Unit){
        // Replaces the default no-op listener that the move handling invokes.
        this.moveRectListener = moveRectListener
    }

    fun setFinishRectListener(finishRectListener: () -> Unit) {
        this.finishRectListener = finishRectListener
    }

}
