/*
 * Shows video frame bitmaps side by side, with two handle bitmaps marking a selected range, the
 * outside dimmed and the inside outlined at top and bottom. onMeasure scales the handles to the
 * view height, sets offsetX to one handle's width, places the right handle rangeWidth past it and
 * widens the view to the frames plus a handle on each side. onTouchEvent picks a mode on down,
 * moves and clamps the rectangles on move, and on up reports a change through onRangeChanged.
 * startTime and endTime map the inner handle edges to milliseconds through offsetX, videoWidth and
 * duration.
 */
package com.jalvavio.widget.rangeview

import com.jalvavio.R
import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.PointF
import android.graphics.Rect
import android.graphics.RectF
import android.media.MediaMetadataRetriever
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import kotlin.math.max

/**
 * 视频区域选择器
 */
class RangeVideoView : View {
    /**
     * onMeasure sets this to the displayed width of one handle, so the first frame begins right
     * after the left handle.
     */
    var offsetX = 0f // 视频片段开始的偏移量
        private set
    var duration = 0L; // 视频总时长，毫秒

    /**
     * Clamped per touch mode before being added to the handle rectangles.
     */
    private var dragDelta = 0f // 每次拖动的位移

    private val leftRectF = RectF() // 左边拖动手柄：默认在最左边
    private val rightRectF = RectF(); // 右边拖动手柄

    private val srcRect = Rect(); // 截取每个视频帧的裁剪框


    val frames: MutableList<Bitmap> = mutableListOf() // 附加的视频帧

    val frameWidth = 70 * Resources.getSystem().displayMetrics.density; // 附加视频帧的宽度

    /**
     * Read by videoWidth, onMeasure and onDraw, so it must be set before measuring for the width
     * to include it.
     */
    var lastFrameWidth = frameWidth // 单独处理最后一帧的宽度

    var retriever = MediaMetadataRetriever()

    // 遮罩画笔：半透明的黑色
    private val dimPaint = Paint().apply {
        isAntiAlias = true
        color = Color.BLACK
        alpha = 100;
    }

    // 单侧手柄
    private val leftHandle = BitmapFactory.decodeResource(resources, R.mipmap.range_handle_left)
    private val rightHandle = BitmapFactory.decodeResource(resources, R.mipmap.range_handle_right)


    private val strokeWidth = 2 * Resources.getSystem().displayMetrics.density;

    // 边框画笔
    private val borderPaint = Paint().apply {
        isAntiAlias = true
        color = Color.WHITE
        style = Paint.Style.STROKE
        strokeWidth = this@RangeVideoView.strokeWidth
    };

    private var touchMode = TOUCH_MODE_NONE

    private var lastTouch = PointF()

    /**
     * The gap between the inner handle edges; move clamping treats it as the largest allowed gap.
     */
    private var rangeWidth = frameWidth * 2.5f // 初始状态，左右手柄之间的最大宽度

    /**
     * Receives an x position and a flag: the handle width with false on the first measure, and
     * leftRectF.right with true after a drag that moved a handle.
     */
    var onRangeChanged: (Float, Boolean) -> Unit = { _, _ -> }

    private var rightRectString = "" // 记录右侧位置字符串

    private var leftRectString = "" // 记录左侧位置字符串

    /**
     * Example: 4 frames of 210 px with a last width of 100 give 3*210+100 = 730.
     */
    val videoWidth: Float
        get() = (frames.size - 1) * frameWidth + lastFrameWidth

    /**
     * Example: offsetX 30, videoWidth 730, duration 10000; leftRectF.right 30 gives 0 ms, and 103
     * gives 73/730*10000 = 1000 ms.
     */
    val startTime: Float
        get() = (leftRectF.right - offsetX) / videoWidth * duration

    val endTime: Float
        get() = (rightRectF.left - offsetX) / videoWidth * duration

    constructor(context: Context) : this(context, null, 0)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        // Views skip onDraw by default when this flag is set, so it is cleared here.
        setWillNotDraw(false)
    }

    @SuppressLint("DrawAllocation")
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        if (frames.isEmpty()) {
            return
        }

        // Computed once from the first frame and reused for every frame, as a centered crop.
        // Example: frameWidth 210, height 300, bitmap 400x300 gives scale max(0.525, 1) = 1, dx =
        // -95, dy = 0, so srcRect = (95, 0, 305, 300).
        if (frames.isNotEmpty() && srcRect.isEmpty()) {
            val first = frames[0]
            val scaleFactor = max(frameWidth / first.width, height.toFloat() / first.height)

            val matrix = Matrix()
            matrix.postScale(scaleFactor, scaleFactor)

            val dx = (frameWidth - first.width * scaleFactor) * .5f
            val dy = (height - first.height * scaleFactor) * .5f
            matrix.postTranslate(dx, dy)

            srcRect.set(
                (0f - dx / scaleFactor).toInt(),
                (0f - dy / scaleFactor).toInt(),
                (first.width + dx / scaleFactor).toInt(),
                (first.height + dy / scaleFactor).toInt()
            )
        }

        // 绘制帧
        for ((index, frame) in frames.withIndex()) {
            // Frames are laid end to end starting at offsetX.
            val startX = index * frameWidth + offsetX
            if (index == frames.size - 1) {
                // 最后一帧宽度可能和其他帧不同
                canvas.drawBitmap(frame, srcRect, Rect(startX.toInt(), 0, (startX + lastFrameWidth).toInt(), height), null)
            } else {
                canvas.drawBitmap(frame, srcRect, Rect(startX.toInt(), 0, (startX + frameWidth).toInt(), height), null)
            }
        }

        // 绘制左右两侧的黑色遮罩
        canvas.drawRect(offsetX, 0f, leftRectF.left, height.toFloat(), dimPaint);
        // width - offsetX is where the frames end, just before the right-hand margin.
        canvas.drawRect(rightRectF.right, 0f, (width - offsetX), height.toFloat(), dimPaint);

        // 绘制中间部分的顶部和底部的白色边框线
        canvas.drawLine(leftRectF.right, 0f, rightRectF.left, 0f, borderPaint);
        canvas.drawLine(leftRectF.right, height.toFloat(), rightRectF.left, height.toFloat(), borderPaint);

        // 拖动手柄
        canvas.drawBitmap(leftHandle, null, leftRectF, null);
        canvas.drawBitmap(rightHandle, null, rightRectF, null);
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        // 自适应高度
        val resolvedHeight = View.resolveSize(View.MeasureSpec.getSize(heightMeasureSpec), heightMeasureSpec)
        val height = resolvedHeight.toFloat()
        // Example: a 40x120 handle bitmap at height 300 gives scale 2.5, so each handle is 100 px
        // wide.
        val scale = height / leftHandle.height // 根据传入高度的比例，对手柄进行缩放

        leftRectF.set(0f, 0f, leftHandle.width * scale, height)
        val stayDistanceX = leftHandle.width * scale // 一侧手柄的显示宽度（偏移量）

        // offsetX is 0 only before the first measure, so this callback fires once.
        if (offsetX == 0f) {
            onRangeChanged(stayDistanceX, false)
        }
        offsetX = stayDistanceX

        if(duration < 5000L) {
            // 时长小于5s时，选择区域为整个视频宽度
            rangeWidth = (frames.size - 1) * frameWidth + lastFrameWidth
        }
        // Placing the right handle at rangeWidth past offsetX makes the initial gap equal
        // rangeWidth.
        rightRectF.set(rangeWidth + offsetX, 0f, rangeWidth + offsetX + rightHandle.width * scale, height)

        // Example: offsetX 100 and videoWidth 730 give a measured width of 930.
        setMeasuredDimension((offsetX * 2 + ((frames.size - 1) * frameWidth + lastFrameWidth)).toInt(), resolvedHeight)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // 处理拖动
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // 记录按下位置
                lastTouch.x = event.x
                lastTouch.y = lastTouch.y

                // 缓存历史位置
                rightRectString = rightRectF.toString()
                leftRectString = leftRectF.toString()

                // The handle ranges are tested before the middle, and the ranges are closed, so a
                // touch on a shared edge selects the handle.
                touchMode = when {
                    // 判断触摸点在哪个矩形内
                    event.x in leftRectF.left..leftRectF.right -> TOUCH_MODE_LEFT
                    event.x in rightRectF.left..rightRectF.right -> TOUCH_MODE_RIGHT
                    event.x in leftRectF.right..rightRectF.left -> TOUCH_MODE_MIDDLE
                    else -> TOUCH_MODE_NONE
                }

                // 触摸到手柄或中间区域时，不允许父view拦截事件
                parent.requestDisallowInterceptTouchEvent(touchMode != TOUCH_MODE_NONE)
            }
            MotionEvent.ACTION_UP -> {
                touchMode = TOUCH_MODE_NONE
                parent.requestDisallowInterceptTouchEvent(false)

                // 比较验证位移是否触发改变
                if (leftRectString != leftRectF.toString() || rightRectString != rightRectF.toString()) {
                    onRangeChanged(leftRectF.right, true)
                }

            }
            MotionEvent.ACTION_MOVE -> {
                // lastTouch.x is updated after every move, so each delta is measured from the
                // previous event, not from the down point.
                val offset = (event.x - lastTouch.x)
                dragDelta = offset
                when(touchMode) {
                    TOUCH_MODE_LEFT -> {
                        // 编辑左侧时长
                        // 更新左边
                        if (leftRectF.right + dragDelta >= rightRectF.left) {
                            // 防止右移超过右边界
                            dragDelta = rightRectF.left - leftRectF.right
                        } else {
                            // 是否超出最大选择宽度
                            if (rightRectF.left - (leftRectF.right + dragDelta) > rangeWidth) {
                                // Example: offsetX 30, rangeWidth 525, right.left 600, left.right
                                // 80, drag -10 gives a gap of 530 > 525, so the left handle snaps
                                // to 45..75 and the drag is dropped.
                                dragDelta = 0f
                                leftRectF.left = rightRectF.left - rangeWidth - offsetX
                                leftRectF.right = rightRectF.left - rangeWidth
                            } else {
                                if (leftRectF.left + dragDelta < 0) {
                                    dragDelta = 0 - leftRectF.left
                                }
                            }
                        }
                        leftRectF.left = leftRectF.left + dragDelta
                        leftRectF.right = leftRectF.right + dragDelta
                    }
                    TOUCH_MODE_RIGHT -> {
                        // 编辑录制时长
                        if (rightRectF.left + dragDelta <= leftRectF.right) {
                            dragDelta = leftRectF.right - rightRectF.left
                        } else {
                            // 是否超过最大选择宽度
                            if ((rightRectF.left + dragDelta) - leftRectF.right > rangeWidth) {
                                dragDelta = 0f
                                rightRectF.left = leftRectF.right + rangeWidth
                                // Using offsetX as the width keeps the handle as wide as it was
                                // drawn in onMeasure.
                                rightRectF.right = rightRectF.left + offsetX
                            } else {
                                // 是否超出视图右边界
                                if (rightRectF.right + dragDelta > this.width) {
                                    dragDelta = this.width - rightRectF.right
                                }
                            }
                        }
                        rightRectF.left = rightRectF.left + dragDelta
                        rightRectF.right = rightRectF.right + dragDelta
                    }
                    TOUCH_MODE_MIDDLE -> {
                        // 整体移动
                        if (rightRectF.right + dragDelta > this.width) {
                            dragDelta = this.width - rightRectF.right
                        } else if (leftRectF.left + dragDelta < 0) {
                            dragDelta = 0 - leftRectF.left
                        }
                        // 左侧手柄
                        leftRectF.left = leftRectF.left + dragDelta
                        leftRectF.right = leftRectF.right + dragDelta
                        // 右侧手柄
                        rightRectF.left = rightRectF.left + dragDelta
                        rightRectF.right = rightRectF.right + dragDelta
                    }
                }
                lastTouch.x = event.x
                lastTouch.y = event.y
                invalidate()
            }
        }
        // Returning true for every action keeps receiving the gesture, even when the down landed
        // outside both handles and the middle.
        return true
    }

    companion object {
        /**
         * Touch modes chosen on down; NONE makes moves change nothing.
         */
        private const val TOUCH_MODE_LEFT = 1
        private const val TOUCH_MODE_RIGHT = 2
        private const val TOUCH_MODE_MIDDLE = 3
        private const val TOUCH_MODE_NONE = 4
    }
}
