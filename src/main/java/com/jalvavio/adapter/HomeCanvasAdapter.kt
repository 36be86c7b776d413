/*
 * Binds canvas entries into item_image_canvas rows, giving the image a fixed width chosen by
 * position and then showing the bean's icon. Only positions 0 to 7 have a set width, and the
 * layout params are rewritten on every bind so recycled views take the width for their new
 * position.
 */
package com.jalvavio.adapter

import android.content.Context
import android.content.res.Resources
import com.jalvavio.R
import com.jalvavio.databinding.ItemImageCanvasBinding
import com.mimeria.base.adapter.BindingAdapter
import com.mimeria.base.adapter.BindingHolder
import com.mimeria.net.data.ItemIconBean

class HomeCanvasAdapter(context: Context, listData: List<ItemIconBean>) :
    BindingAdapter<ItemIconBean, ItemImageCanvasBinding>(
        context,
        4,
        listData,
        R.layout.item_image_canvas
    ) {

    override fun bindItem(
        holder: BindingHolder<ItemImageCanvasBinding>,
        bean: ItemIconBean,
        p: Int
    ) {
        holder.binding.setVariable(variableId, bean)
        holder.binding.executePendingBindings()
        holder.binding.imageView.let {
            val layoutParams = it.layoutParams
            val textWidth = Resources.getSystem().displayMetrics.density
            // Each width is a dp count times the screen density, truncated: with density 3,
            // position 2 gets 375 pixels and position 3 gets 210.
            when (p) {
                0 -> {
                    layoutParams.width = (92 * textWidth).toInt()
                }
                1 -> {
                    layoutParams.width = (86 * textWidth).toInt()
                }
                2 -> {
                    layoutParams.width = (125 * textWidth).toInt()
                }
                3 -> {
                    layoutParams.width = (70 * textWidth).toInt()
                }
                4 -> {
                    layoutParams.width = (81 * textWidth).toInt()
                }
                5 -> {
                    layoutParams.width = (108 * textWidth).toInt()
                }
                6 -> {
                    layoutParams.width = (122 * textWidth).toInt()
                }
                7 -> {
                    layoutParams.width = (74 * textWidth).toInt()
                }
                else -> {
                    // Positions beyond 7 get zero width, so their images take no horizontal space.
                    layoutParams.width = 0
                }
            }
            it.layoutParams = layoutParams
        }
        holder.binding.imageView.setImageResource(bean.icon)

    }

}
