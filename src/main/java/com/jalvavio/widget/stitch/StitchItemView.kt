/*
 * Shows a bitmap in a resizable frame: once selected, dragging a strip at either end of the item
 * along its orientation changes its width or height between minSize and maxWidth or maxHeight.
 * Dragging the start edge (left or top) also shifts drawMatrix, so the bitmap content at the far
 * edge stays there, while the end edge only resizes because the bitmap is drawn from 0,0.
 * edgeOffset counts pixels hidden at the start edge and trimOffset pixels changed at the end edge,
 * and each caps how far the opposite edge may grow. Progress goes to a StitchItemCallback, and a
 * short tap toggles the selection border.
 */
package com.jalvavio.widget.stitch

import com.jalvavio.R
import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import widget.stitch.animation.StitchItemCallback
import kotlin.math.abs

class StitchItemView @JvmOverloads constructor(
    context: Context, attr: AttributeSet? = null
) : FrameLayout( context, attr, 0 ) {
    /**
     * LinearLayout.VERTICAL or HORIZONTAL; decides whether rawY or rawX drives the drag and which
     * handle numbers occur.
     */
    var orientation = LinearLayout.VERTICAL
    /**
     * Only translated, by the start-edge handles; onDraw paints the bitmap through it.
     */
    val drawMatrix = Matrix()
    var bitmap: Bitmap? = null
    /**
     * 60dp in pixels from the system density; with 25dp handles, the two strips do not overlap
     * even at this size.
     */
    private val minSize = (60 * Resources.getSystem().displayMetrics.density).toInt()
    /**
     * Upper bounds for the layout size; the drag clamps to them, so they must be set before a
     * drag.
     */
    var maxWidth = 0
    var maxHeight = 0
    private var activeHandle = -1 // 0 = left, 1 = right, 2 = top, 3 = bottom, -1 = none
    private val handleSize = 25 * Resources.getSystem().displayMetrics.density // 25dp touch area of the drag handles
    // 触摸相关
    private var paddingListener: StitchItemCallback? = null
    /**
     * Raw screen coordinate of the previous event on the drag axis, so each move handles only the
     * new distance.
     */
    private var lastTouch = 0f
    /**
     * Pixels cut from the start edge; 0 means nothing is hidden there, which blocks growing from
     * that edge.
     */
    private var edgeOffset = 0
    /**
     * Net pixels added or removed at the end edge by the right or bottom handle.
     */
    private var trimOffset = 0

    // check if fixed up by padding
    private var totalDelta = 0

    /*---item event---*/
    // 选中边框相关
    private lateinit var borderPaint: Paint
    /**
     * Draws the border in onDraw and gates the drag handles.
     */
    private var selected = false
    private val borderRect = RectF()

    // 点击相关
    var position = 0
    /**
     * Receives position when a tap selects the item.
     */
    private var onSelectListener: (Int) -> Unit = {}

    fun getIsSelect(): Boolean = selected

    /**
     * Invalidates so the border appears or disappears on the next draw.
     */
    fun setIsSelect(isSelect: Boolean) {
        selected = isSelect
        invalidate()
    }

    private var onSelectTouchListener: (Boolean) -> Unit = {}
    /**
     * downTime and moved decide on ACTION_UP whether the gesture counts as a tap.
     */
    private var downTime = 0L
    private var moved = false

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action and MotionEvent.ACTION_MASK) {
            MotionEvent.ACTION_DOWN -> {
                totalDelta = 0
                lastTouch = if (orientation == LinearLayout.HORIZONTAL) event.rawX else event.rawY
                downTime = System.currentTimeMillis()
                moved = false
                val location = IntArray( 2 )
                // Handle strips are built in screen coordinates so they compare with rawX and
                // rawY; each is handleSize deep at the start or end of the item.
                getLocationOnScreen( location )
                val leftRect = if (orientation == LinearLayout.HORIZONTAL) {
                    RectF( location[0].toFloat(), location[1].toFloat(), location[0] + handleSize, location[1].toFloat() + height )
                } else {
                    RectF( location[0].toFloat(), location[1].toFloat(), location[0].toFloat() + width, location[1] + handleSize )
                }
                val rightRect = if (orientation == LinearLayout.HORIZONTAL) {
                    RectF( location[0] + width - handleSize, location[1].toFloat(), location[0].toFloat() + width, location[1].toFloat() + height )
                } else {
                    RectF( location[0].toFloat(), location[1].toFloat() + height - handleSize, location[0].toFloat() + width, location[1].toFloat() + height )
                }
                // 如果未选中，点击后只会选中，因此点击左右拖拉的范围在选中时才有效果
                when {
                    // The end handle is tested first; either hit sends false to
                    // onSelectTouchListener.
                    selected && rightRect.contains( event.rawX, event.rawY ) -> {
                        activeHandle = if (orientation == LinearLayout.HORIZONTAL) 1 else 3
                        onSelectTouchListener( false )
                    }
                    selected && leftRect.contains( event.rawX, event.rawY ) -> {
                        activeHandle = if (orientation == LinearLayout.HORIZONTAL) 0 else 2
                        onSelectTouchListener( false )
                    }
                }
            }
            MotionEvent.ACTION_MOVE -> {
                // Moves with more than one finger are ignored and leave lastTouch unchanged.
                if (event.pointerCount == 1) {
                    // Raw movement since the previous event, truncated to whole pixels; negative
                    // means left or up.
                    var delta =
                        ((if (orientation == LinearLayout.HORIZONTAL) event.rawX else event.rawY) - lastTouch).toInt()
                    when (activeHandle) {
                        0 -> {
                            moved = true
                            // if moving left and trimOffset already moved, we've used it to trim image,
                            // we can only continue using available edge space
                            if ((delta < 0 && trimOffset != 0 && width - delta > maxWidth - abs(
                                    trimOffset
                                )) || (delta < 0 && edgeOffset == 0)
                            ) {
                                // The rejected growth is dropped: lastTouch still advances, so
                                // that distance is not applied later.
                                lastTouch = event.rawX
                                return true
                            }
                            // Growth is capped by edgeOffset: with edgeOffset 30 and delta -50,
                            // delta becomes -30 and exactly the 30 hidden pixels return.
                            val lp = layoutParams
                            // update drawable to show the hidden content
                            delta = if (edgeOffset + delta <= 0) 0 - edgeOffset else delta
                            // have completely removed the padding width size
                            if (lp.width - delta >= maxWidth) {
                                // Reaching maxWidth shows all hidden content: the matrix shifts
                                // back by the width gained and edgeOffset resets.
                                drawMatrix.postTranslate( (maxWidth - lp.width).toFloat(), 0f )
                                totalDelta = totalDelta + (lp.width - maxWidth)
                                edgeOffset = 0
                                lp.width = maxWidth
                            } else if (lp.width - delta <= minSize) {
                                // has reach the min view size
                                drawMatrix.postTranslate( (0 - (lp.width - minSize)).toFloat(), 0f )
                                totalDelta = totalDelta + (lp.width - minSize)
                                edgeOffset += lp.width - minSize
                                lp.width = minSize
                            } else {
                                // Width 500 and delta 20 give width 480, edgeOffset 20 and the
                                // bitmap moved 20 px left.
                                totalDelta += delta
                                edgeOffset += delta
                                lp.width = lp.width - delta
                                drawMatrix.postTranslate( (0 - delta).toFloat(), 0f )
                            }
                            layoutParams = lp

                            // 向右拉缩回，向左拉伸
                            paddingListener?.onItemHidden( totalDelta, false )
                        }
                        1 -> {
                            moved = true
                            // Growing stops while edgeOffset is nonzero and width plus delta would
                            // pass maxWidth minus edgeOffset, so the start-edge cut and the item
                            // stay within maxWidth together.
                            if (delta > 0 && edgeOffset != 0 && width + delta > maxWidth - edgeOffset) {
                                lastTouch = event.rawX
                                return true
                            }
                            val lp = layoutParams
                            // updated total delta trim
                            if (lp.width + delta > maxWidth) {
                                trimOffset = 0
                                totalDelta = totalDelta + (lp.width - maxWidth)
                                lp.width = maxWidth
                            } else if (lp.width + delta < minSize) {
                                totalDelta = totalDelta + (lp.width - minSize)
                                lp.width = minSize
                                trimOffset += minSize - minSize
                            } else {
                                trimOffset += delta
                                totalDelta += delta
                                lp.width = lp.width + delta
                            }
                            layoutParams = lp

                            // 向右拉伸回复，向左拉缩小
                            paddingListener?.onItemCollapsed( totalDelta, false )
                        }
                        // Mirrors handle 0 on the vertical axis with height, maxHeight and rawY,
                        // reporting through onItemExpanded.
                        2 -> {
                            moved = true
                            // if moving top and trimOffset already moved, we've used it to trim image,
                            // we can only continue using available edge space
                            if ((delta < 0 && trimOffset != 0 && height - delta > maxHeight - abs(
                                    trimOffset
                                )) || (delta < 0 && edgeOffset == 0)
                            ) {
                                lastTouch = event.rawY
                                return true
                            }
                            val lp = layoutParams
                            // update drawable to show the hidden content
                            delta = if (edgeOffset + delta <= 0) 0 - edgeOffset else delta
                            // have completely removed the padding width size
                            if (lp.height - delta >= maxHeight) {
                                drawMatrix.postTranslate( 0f, (maxHeight - lp.height).toFloat() )
                                totalDelta = totalDelta + (lp.height - maxHeight)
                                edgeOffset = 0
                                lp.height = maxHeight
                            } else if (lp.height - delta <= minSize) {
                                // has reach the min view size
                                drawMatrix.postTranslate( 0f, (0 - (lp.height - minSize)).toFloat() )
                                totalDelta = totalDelta + (lp.height - minSize)
                                edgeOffset += lp.height - minSize
                                lp.height = minSize
                            } else {
                                totalDelta += delta
                                edgeOffset += delta
                                lp.height = lp.height - delta
                                drawMatrix.postTranslate( 0f, (0 - delta).toFloat() )
                            }
                            layoutParams = lp
                            paddingListener?.onItemExpanded( totalDelta, false )
                        }
                        3 -> {
                            moved = true
                            // 向下拉伸回复，向上拉缩小
                            // updated total delta trim
                            if (layoutParams.height + delta >= maxHeight) {
                                layoutParams.height = maxHeight
                                trimOffset = 0
                            } else if (layoutParams.height + delta < minSize) {
                                layoutParams.height = minSize
                                trimOffset += minSize - minSize
                            } else {
                                if (delta > 0 && (edgeOffset != 0) && (layoutParams.height + delta) > maxHeight - abs(
                                        edgeOffset
                                    )
                                ) {
                                    lastTouch = event.rawY
                                    return true
                                }

                                trimOffset += delta
                                layoutParams.height += delta
                            }
                            // Assigning layoutParams back makes the view request a new layout with
                            // the changed height.
                            layoutParams = layoutParams
                        }
                    }
                    // Processed moves advance lastTouch; without it, delta would keep growing with
                    // the total drag distance.
                    lastTouch = if (orientation == LinearLayout.HORIZONTAL) event.rawX else event.rawY
                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                // totalDelta is cleared before the final callbacks, so each closing call gets 0
                // together with true.
                totalDelta = 0
                when (activeHandle) {
                    0 -> {
                        paddingListener?.onItemHidden( totalDelta, true )
                    }
                    1 -> {
                        paddingListener?.onItemCollapsed( totalDelta, true )
                    }
                    2 -> {
                        paddingListener?.onItemExpanded( totalDelta, true )
                    }
                    3 -> {
                        // The bottom handle reports through onItemShown only here, on release.
                        paddingListener?.onItemShown( totalDelta, true )
                    }
                }
                activeHandle = -1
                // 点击事件，必须认为是点击而非拖动
                if (System.currentTimeMillis() - downTime < 500 && !moved) {
                    // moved is set only by handle drags, so a drag elsewhere under 500 ms still
                    // toggles; the listener hears only of selecting.
                    selected = !selected
                    /*---编辑选中---*/
                    if (selected) {
                        onSelectListener( position )
                    }
                }
                // Sent on every release, pairing with the false sent when a handle is grabbed.
                onSelectTouchListener( true )
                moved = false
            }
        }
        invalidate()
        // Consuming every event keeps the whole gesture, from down to up, in this view.
        return true
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw( canvas )
        bitmap?.apply {
            // No Paint is passed, so the bitmap is drawn with default settings through drawMatrix.
            canvas.drawBitmap( this, drawMatrix, null )
        }

        // 绘制边框
        if (selected) {
            // The border spans the view's current bounds, so it follows the size set during a
            // drag.
            borderRect.apply {
                left = 0f
                top = 0f
                right = width.toFloat()
                bottom = height.toFloat()
                canvas.drawRect( left, top, right, bottom, borderPaint )
            }
        }
    }

    fun setOnPaddingLeftListener(onPaddingListener: StitchItemCallback) {
        this.paddingListener = onPaddingListener
    }

    fun setOnSelectListener(onSelectListener: (Int) -> Unit) {
        this.onSelectListener = onSelectListener
    }

    fun setOnSelectTouchListener(onSelectTouchListener: (Boolean) -> Unit) {
        this.onSelectTouchListener = onSelectTouchListener
    }

    init {
        borderPaint = Paint().apply {
            style = Paint.Style.STROKE
            color = ContextCompat.getColor( context, R.color.yellow_01 )
            strokeWidth = 2 * Resources.getSystem().displayMetrics.density
            isAntiAlias = true
        }
        // A ViewGroup skips onDraw unless this flag is cleared; without it neither bitmap nor
        // border would appear.
        setWillNotDraw( false )
    }
}
