/*
 * Lays out one StitchItemView per bitmap in a single row or column, scales each so its cross-axis
 * fits the screen width, and sizes itself to the summed length plus a padding at each end.
 * rebuildItems builds the children from bitmaps and wires their callbacks, and setOrientation
 * reruns it when the axis changes. Item callbacks drive alignHorizontal and alignVertical. These
 * either change the leading padding or ask the host to scroll through onScrollByListener, and they
 * report the overflow through onTouchUpListener. At most one item stays selected, tracked by
 * selectedPosition.
 */
package com.jalvavio.widget.stitch

import android.animation.ValueAnimator
import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import kotlin.math.roundToInt
import widget.stitch.animation.StitchHorizontalPaddingUpdater
import widget.stitch.animation.StitchItemCallback
import widget.stitch.animation.StitchItemRunnable
import widget.stitch.animation.StitchVerticalPaddingUpdater

class StitchView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
):LinearLayout(context,attrs,defStyleAttr) {
    /**
     * Length along the layout axis of all items plus both end paddings, recomputed by
     * rebuildItems; for example, two vertical items 2000 and 1500 px high with padding 40 give
     * 3580.
     */
    var mTotalWH = 0
    /**
     * Bottom edge, in screen coordinates, that alignVertical measures the last item's gap against;
     * it stays 0 until something outside sets it.
     */
    var showTotalHeight = 0
    var toolBarHeight = 0
    /**
     * Index into items of the selected item, or null when none is selected; cleared on rebuild so
     * a stale index never reaches the new list.
     */
    private var selectedPosition:Int? = null
    val items = mutableListOf<StitchItemView>()
    /**
     * 20 dp converted with the system density and rounded, for example 40 px at density 2; used as
     * end padding and as the margin the align functions aim for.
     */
    val padding = (20f * Resources.getSystem().displayMetrics.density).roundToInt()
    // 选中
    private var onSelectTouchListener: (Boolean) -> Unit = SelectTouchDefaultListener

    // 移动
    private var onScrollByListener: (Int, Int, Boolean) -> Unit = ScrollByDefaultListener

    private var onTouchUpListener: (Int) -> Unit = TouchUpDefaultListener

    /**
     * Screen width in pixels from system metrics; it fixes the cross-axis size of every item
     * regardless of this view's own width.
     */
    private val screenWidth = Resources.getSystem().displayMetrics.widthPixels
    /**
     * 拼长图列表
     */
    var bitmaps: List<Bitmap> = ArrayList()

    fun setOnScrollByListener(onScrollByListener: (Int, Int, Boolean) -> Unit) {
        this.onScrollByListener = onScrollByListener
    }

    /**
     * The item views receive this function when rebuildItems runs, so a listener set afterwards
     * reaches them only after the next rebuild.
     */
    fun setOnSelectTouchListener(onSelectTouchListener: (Boolean) -> Unit) {
        this.onSelectTouchListener = onSelectTouchListener
    }

    fun setOnTouchUpListener(onTouchUpListener: (Int) -> Unit) {
        this.onTouchUpListener = onTouchUpListener
    }

    /**
     * These four edge getters index items directly, so they need at least one item, which exists
     * only after rebuildItems ran with a non-empty bitmaps list.
     */
    fun getEndX(): Int {
        return items[items.size - 1].right - padding
    }
    fun getStartX(): Int {
        return items[0].left
    }

    fun getBottomY(): Int {
        return items[items.size - 1].bottom - padding
    }

    fun getTopY(): Int {
        return items[0].top
    }

    // 移动
    fun getMaxScroll() {
        if (orientation == VERTICAL) {
            // Reports the view's length minus the items' summed length and both paddings: 0 when
            // they match, negative by the overflow when the items are longer.
            onTouchUpListener(getHeight() - getTotalImageHeight() - padding * 2)
        } else {
            onTouchUpListener(getWidth() - getTotalImageWidth() - padding * 2)
        }
    }

    private fun getTotalImageHeight(): Int {
         // Sums the measured heights; an empty list gives 0.
         return items.fold(0) { acc, stitchItemView ->
             acc + stitchItemView.getHeight()
        }
    }

    private fun getTotalImageWidth(): Int {
        return items.fold(0) { acc, stitchItemView ->
            acc + stitchItemView.getWidth()
        }
    }

    fun rebuildItems() {
        // Everything is cleared before the empty check, so an empty bitmaps list leaves no
        // children and no selection but keeps the old padding and layout size.
        removeAllViews()
        items.clear()
        selectedPosition = null
        if (bitmaps.isEmpty()) return
        when (orientation) {
            HORIZONTAL -> setPadding(padding, 0, padding, 0)
            else -> setPadding(0, padding, 0, padding)
        }
        var position = 0
        mTotalWH = 0
        bitmaps.forEach { item ->
            val maxWidth = when (orientation) {
                // Horizontally the height is fixed at the screen width and the width follows the
                // aspect ratio; for example, a 500x1000 bitmap on a 1080 px screen gets 540x1080.
                HORIZONTAL -> (screenWidth.toFloat() / item.height * item.width).toInt()
                else ->  screenWidth - padding * 2
            }
            // Vertically the width is the screen width less both paddings and the height follows
            // the ratio; for example, 500x1000 with padding 40 on 1080 px gives 1000x2000.
            val maxHeight = when (orientation) {
                HORIZONTAL ->  screenWidth
                else -> {
                    ((screenWidth.toFloat() - padding * 2)  / item.width * item.height).toInt()
                }
            }
            // Only the length along the layout axis counts towards mTotalWH.
            val drawSize = when (orientation) {
                HORIZONTAL ->  maxWidth
                else -> {
                    maxHeight
                }
            }
            mTotalWH += drawSize
            val stitchItemView = StitchItemView(context, null)
            stitchItemView.orientation = orientation
            stitchItemView.position = position
            stitchItemView.bitmap = item
            stitchItemView.maxWidth = maxWidth
            stitchItemView.maxHeight = maxHeight
            // The scale comes from the width in both orientations and matches the height ratio up
            // to rounding: 1000/500 = 2 vertically and 540/500 = 1.08 in the horizontal example.
            val scale = maxWidth.toFloat() / item.width
            stitchItemView.drawMatrix.postScale(scale, scale, 0f, 0f)
            stitchItemView.postInvalidate()
            items.add(stitchItemView)
            // Centred across, so a vertical stitch keeps its padding on both sides.
            addView(stitchItemView, LayoutParams(maxWidth, maxHeight).apply { gravity = Gravity.CENTER })
            position++
        }
        // Adds the two end paddings once, after all items.
        mTotalWH += padding * 2
        if (orientation == HORIZONTAL) {
            // layoutParams must already be set, for example by the parent, since its fields are
            // written in place and then reapplied.
            layoutParams.width = mTotalWH
            layoutParams.height = screenWidth
        } else {
            layoutParams.width = screenWidth
            layoutParams.height = mTotalWH
        }
        setLayoutParams(layoutParams)
        // Callbacks are attached only after every item is added, because the selection handler
        // indexes into the complete items list.
        items.forEach { stitchItemView ->

            stitchItemView.setOnSelectListener { selectPosition->
                selectedPosition?.let { oldPosition ->
                    if(oldPosition != selectPosition){
                        // Deselects the earlier item unless the same item was selected again.
                        items[oldPosition].setIsSelect(false)
                    }
                }
                selectedPosition = selectPosition
            }
            // Passes the listener value held at this moment, which is why later calls to
            // setOnSelectTouchListener miss existing items.
            stitchItemView.setOnSelectTouchListener(onSelectTouchListener)
            stitchItemView.setOnPaddingLeftListener(object : StitchItemCallback {
                override fun onItemShown(position: Int, hasMore: Boolean) {
                    post(
                        StitchItemRunnable(
                            this@StitchView,
                            position,
                            hasMore,
                            stitchItemView
                        )
                    )
                }

                override fun onItemHidden(position: Int, isScrollRight: Boolean) {
                    // The last argument picks the branch: true aligns the leading edge, false the
                    // trailing edge.
                    alignHorizontal(position,isScrollRight,stitchItemView,true)
                }

                override fun onItemExpanded(position: Int, isScrollUp: Boolean) {
                    alignVertical(position,isScrollUp,stitchItemView,true)
                }

                override fun onItemCollapsed(position: Int, isScrollRight: Boolean) {
                    alignHorizontal(position,isScrollRight,stitchItemView,false)
                }

            })
        }
    }

    override fun setOrientation(newOrientation: Int) {
        val previousOrientation = orientation
        super.setOrientation(newOrientation)
        // Items are rebuilt only on a real change, since every size and padding depends on the
        // axis.
        if (newOrientation != previousOrientation) {
            rebuildItems()
        }
    }

    companion object {
        const val DEFAULT_POSITION = 0
        /**
         * Extension lambda run on a StitchView. Its fourth argument, bound as left, chooses
         * between aligning the first item with the leading padding and aligning the last item with
         * the right screen edge.
         */
        val  alignHorizontal: StitchView.(
            position: Int,
            hasMore: Boolean,
            view: StitchItemView,
            isImageCollapsed:Boolean
        ) -> Unit = horizontal@{ position , hasMore, view, left->
            if (left) {
                if (hasMore) {
                    onTouchUpListener(width - getTotalImageWidth() - padding * 2)
                }
                // Extra leading padding beyond the base; for example, paddingLeft 100 with padding
                // 40 gives 60.
                val move = paddingLeft - padding
                val viewXY = IntArray(2)
                items[0].getLocationOnScreen(viewXY)

                // 对齐
                if ((position == DEFAULT_POSITION) && (move != 0) && hasMore && (viewXY[0] > padding || view.position == DEFAULT_POSITION && viewXY[0] < padding)) {
                    // Animates the extra padding from move back to 0 over 200 ms, handing each
                    // value to StitchHorizontalPaddingUpdater. This happens only when position is
                    // 0, extra padding exists, and either the first item sits right of the padding
                    // line or the calling item is the first one and sits left of it.
                    ValueAnimator.ofFloat(move.toFloat(), 0f).apply {
                        duration = 200
                        repeatCount = 0
                        addUpdateListener(StitchHorizontalPaddingUpdater(this@horizontal))
                    }.start()
                } else {
                    // Otherwise position is added to the base padding as pixels. With position 0
                    // the extra padding vanishes at once, and the scroll by -move, for example
                    // -60, offsets that jump.
                    setPadding(position + padding, 0, padding, 0)
                    if (position == 0 && hasMore) {
                        onScrollByListener(-move, 0, false)
                    }
                }
            } else {
                val viewXY = IntArray(2)
                items[items.size - 1].getLocationOnScreen(viewXY)
                var move = 0
                if (hasMore) {

                    // Measures the gap between the last item's right edge and the screen edge; a
                    // gap wider than padding gives a negative move, so gap 100 with padding 40
                    // scrolls by -60.
                    if (screenWidth - (viewXY[0] + items[items.size-1].getWidth()) > padding) {
                        move = padding - (screenWidth - (viewXY[0] + items[items.size-1].getWidth()))
                    } else if (view.position == items.size - 1 &&
                        screenWidth - (viewXY[0] + items[items.size-1].getWidth()) < padding
                    ) {
                        // Only when the calling item is the last one is a gap narrower than
                        // padding closed; for example, gap 10 gives move 30.
                        move = padding - (screenWidth - (viewXY[0] + items[items.size-1].getWidth()))
                    }

                    // A move of 0 or more also reports the overflow, so the host gets its scroll
                    // limit before the smooth scroll call.
                    if(move >= 0){
                        onTouchUpListener(width - getTotalImageWidth() - padding * 2)
                    }
                    onScrollByListener(move, 0, true)
                }
            }
        }

        /**
         * Vertical counterpart of alignHorizontal, measured against paddingTop and
         * showTotalHeight. Its bounds use >= and <=, so a gap exactly equal to padding yields move
         * 0.
         */
        val  alignVertical: StitchView.(
            position: Int,
            hasMore: Boolean,
            view: StitchItemView,
            isImageCollapsed:Boolean
        ) -> Unit = vertical@{ position , hasMore, view, up->
            if (up) {
                if (hasMore) {
                    onTouchUpListener(height - getTotalImageHeight() - padding * 2)
                }
                val move = paddingTop - padding
                val viewXY = IntArray(2)
                items[0].getLocationOnScreen(viewXY)

                // 对齐
                if ((position == DEFAULT_POSITION) && (move != 0) && hasMore && (viewXY[1] >= padding || view.position == DEFAULT_POSITION && viewXY[1] <= padding)
                ) {
                    ValueAnimator.ofFloat(move.toFloat(), 0f).apply {
                        duration = 200
                        repeatCount = 0
                        addUpdateListener(StitchVerticalPaddingUpdater(this@vertical))
                    }.start()
                } else {
                    setPadding(0, position + padding, 0, padding)
                    if (position == 0 && hasMore) {
                        onScrollByListener(0, -move, false)
                    }
                }
            } else {
                if(hasMore){
                    val viewXY = IntArray(2)
                    items[items.size - 1].getLocationOnScreen(viewXY)
                    var move = 0
                    if (showTotalHeight - viewXY[1] - items[items.size-1].getHeight() >= padding) {
                        move = padding - (showTotalHeight - viewXY[1] - items[items.size-1].getHeight())
                    } else if (view.position == items.size - 1 && showTotalHeight - viewXY[1] - items[items.size-1].getHeight() <= padding
                    ) {
                        move = padding - (showTotalHeight - viewXY[1] - items[items.size-1].getHeight())
                    }

                    if(move >= 0){
                        onTouchUpListener(height - getTotalImageHeight() - padding * 2)
                    }
                    // Skips the scroll call when nothing needs to move, unlike the horizontal
                    // branch.
                    if (move != 0) {
                        onScrollByListener(0, move, true)
                    }
                }
            }
        }
    }

    /**
     * These no-op defaults let the three listeners be called without null checks before the host
     * sets them.
     */
    private object SelectTouchDefaultListener:(Boolean)->Unit{
        override fun invoke(p1: Boolean) {
            // 空实现
        }
    }

    private object ScrollByDefaultListener:(Int,Int,Boolean)->Unit{
        override fun invoke(x:Int,y:Int,smooth:Boolean) {
            // 空实现
        }
    }

    private object TouchUpDefaultListener:(Int)->Unit{
        override fun invoke(x:Int) {
            // 空实现
        }
    }
}
