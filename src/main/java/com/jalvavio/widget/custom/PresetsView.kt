/*
 * Fills this layout with fixed-size TextStyleView items, one per preset, and reports a tap by the
 * item's index in the list. Each setPresetsData call replaces all previous items, and an empty
 * list leaves the layout empty. Sizes are dp values converted with the system display density.
 */
package com.jalvavio.widget.custom

import android.content.Context
import android.content.res.Resources
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import com.mimeria.net.data.db.bean.TextCustomBean
import util.DpUtil

class PresetsView : LinearLayout {

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : super(context, attrs, defStyle)

    /**
     * Density comes from system resources, not this view's context. The margin stays a float and
     * is rounded when applied.
     */
    private val itemLeftMargin = 15 * Resources.getSystem().displayMetrics.density
    private val itemWidth = DpUtil.round(65 * Resources.getSystem().displayMetrics.density)
    private val itemHeight = DpUtil.round(30 * Resources.getSystem().displayMetrics.density)

    internal var onPresetClickListener: (index: Int) -> Unit = {}
    private var onPresetLongClickListener: (index: Int, view: View) -> Unit = { _, _ -> }

    fun setPresetsData(presets: List<TextCustomBean>) {
        this.removeAllViews()
        this.removeAllViewsInLayout()
        presets.forEachIndexed { index, textCustomBean ->
            val view = TextStyleView(context)
            view.visibility = VISIBLE
            view.setTextCustomBean(textCustomBean)
            view.isClickable = true
            view.isLongClickable = true
            val layoutParams = LayoutParams(itemWidth, itemHeight)
            layoutParams.leftMargin = DpUtil.round(itemLeftMargin)
            view.layoutParams = layoutParams
            // Listeners read the index back from the tag, so it must remain an Int.
            view.tag = index

            view.setOnClickListener {
                onPresetClickListener.invoke(it.tag as Int)
            }

            view.setOnLongClickListener {
                onPresetLongClickListener.invoke(it.tag as Int, it)
                // Returning true consumes the long press, so no click follows it.
                return@setOnLongClickListener true
            }

            this.addView(view)
        }
    }


}
