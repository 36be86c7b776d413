/*
 * Reserves a strip of dividerSize pixels beside each RecyclerView item and paints a line into it.
 * The constructor checks the orientation, reads the theme's android:listDivider drawable and
 * builds a fill Paint in the given color. getItemOffsets makes the room and onDraw fills it, and
 * the two must agree on the side. With RecyclerView.HORIZONTAL the strip lies under each item and
 * spans the parent's width inside its padding; otherwise it lies right of each item and spans the
 * parent's height.
 */
package com.jalvavio.widget.rv

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * ItemDecoration的使用
 * 1、define 一个LineItemDecoration类来自定义
 * 2、LineItemDecoration extends RecyclerView.ItemDecoration 然后重写其方法
 * 3、主要是使用getItemOffsets方法，设置item的偏移量为divider的宽度
 * 4、使用onDraw方法，在canvas上绘制divider，横向调整top和bottom的值即可
 * 5、divider可以用shape配置或者直接配置Paint
 */

class LineItemDecoration(
    context: Context,
    private val orientation: Int,
    private var dividerSize: Int,
    color: Int
) : RecyclerView.ItemDecoration() {

    /**
     * Theme divider, or null when the theme defines no listDivider, in which case onDraw draws
     * only the paint rectangle.
     */
    private var divider: Drawable? = null
    private var dividerPaint: Paint? = null

    init {
        require( orientation == RecyclerView.VERTICAL || orientation == RecyclerView.HORIZONTAL ) { "请输入正确参数" }
        // 获取android:listDivider属性的值，作为分割线的绘制
        val attrs = intArrayOf( android.R.attr.listDivider )
        context.obtainStyledAttributes( attrs ).apply {
            divider = getDrawable( 0 )
            // Index 0 is the only attribute requested; the TypedArray is recycled once the
            // drawable is taken.
            recycle()
        }
        dividerPaint = Paint( Paint.ANTI_ALIAS_FLAG ).apply {
            setColor( color )
            style = Paint.Style.FILL
        }
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets( outRect, view, parent, state )
        // Every item reserves dividerSize pixels where its line is drawn: under its bottom edge for
        // HORIZONTAL, right of its right edge otherwise, and none on the other sides.
        if (orientation == RecyclerView.HORIZONTAL) outRect.set( 0, 0, 0, dividerSize )
        else outRect.set( 0, 0, dividerSize, 0 )
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDraw( c, parent, state )
        if (orientation == RecyclerView.HORIZONTAL) {
            val left = parent.paddingLeft
            val right = parent.measuredWidth - parent.paddingRight
            // childCount counts attached children, not adapter items, and subtracting one leaves
            // the last child without a line, so 0 or 1 child draws nothing. With 4 children, lines
            // go under children 0 to 2.
            val itemCount = parent.childCount - 1
            if (itemCount < 1) return
            for (i in 0 until itemCount) {
                val view = parent.getChildAt( i )
                val params = view.layoutParams as RecyclerView.LayoutParams
                // The strip starts past the bottom margin: bottom 200, margin 8 and dividerSize 2
                // give y 208 to 210.
                val top = view.bottom + params.bottomMargin
                val bottom = top + dividerSize

                divider?.apply {
                    setBounds( left, top, right, bottom )
                    draw( c )
                }
                // The rectangle is drawn after the drawable in the same bounds, so where both
                // exist the solid color covers the drawable.
                dividerPaint?.let { paint ->
                    c.drawRect( left.toFloat(), top.toFloat(), right.toFloat(), bottom.toFloat(), paint )
                }

            }
        } else {
            val top = parent.paddingTop
            val bottom = parent.measuredHeight - parent.paddingBottom
            val itemCount = parent.childCount - 1
            if (itemCount < 1) return
            for (i in 0 until itemCount) {
                val view = parent.getChildAt( i )
                val params = view.layoutParams as RecyclerView.LayoutParams
                // Same computation turned sideways: the strip begins past the right margin and is
                // dividerSize wide.
                val left = view.right + params.rightMargin
                val right = left + dividerSize
                divider?.apply {
                    setBounds( left, top, right, bottom )
                    draw( c )
                }
                dividerPaint?.let { paint ->
                    c.drawRect( left.toFloat(), top.toFloat(), right.toFloat(), bottom.toFloat(), paint )
                }
            }
        }
    }
}
