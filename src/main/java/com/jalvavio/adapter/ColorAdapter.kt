/*
 * Draws one color cell per BackgroundBean as a rectangular GradientDrawable filled with the bean's
 * color resource. Only the first and last positions get rounded outer corners, so the row reads as
 * a single strip.
 */
package com.jalvavio.adapter

import android.content.Context
import android.graphics.drawable.GradientDrawable
import androidx.core.content.ContextCompat
import com.jalvavio.BR
import com.jalvavio.R
import com.jalvavio.databinding.ItemColorBinding
import com.mimeria.base.adapter.BindingAdapter
import com.mimeria.base.adapter.BindingHolder
import com.mimeria.net.data.BackgroundBean

class ColorAdapter(context: Context?, list: List<BackgroundBean>?) :
    BindingAdapter<BackgroundBean, ItemColorBinding>(
        context, BR.data, list, R.layout.item_color
    ) {
    override fun bindItem(holder: BindingHolder<ItemColorBinding>, bean: BackgroundBean?, position: Int) {
        holder.binding.setVariable(variableId, bean)
        holder.binding.executePendingBindings()
        val drawable = GradientDrawable()
        // 明确设置形状为矩形
        drawable.shape = GradientDrawable.RECTANGLE
        // bean!! throws on a null item, and bean.color is treated as a color resource id resolved
        // against the adapter's context.
        drawable.setColor(ContextCompat.getColor(context, bean!!.color))

        //圆角处理
        if (position == 0) {
            // cornerRadii are x,y pairs ordered top-left, top-right, bottom-right, bottom-left, so
            // this rounds only the left side by 6px.
            drawable.cornerRadii = floatArrayOf(
                6.0f, 6.0f, 0f, 0f, 0f, 0f, 6.0f, 6.0f
            )
        } else if (position == items.size - 1) {
            // Rounds only the right side. With a single item, the position 0 branch wins first, so
            // that item is rounded on the left only.
            drawable.cornerRadii = floatArrayOf(
                0.0f, 0.0f, 6.0f, 6.0f, 6.0f, 6.0f, 0f, 0f
            )
        } else {
            drawable.cornerRadii = floatArrayOf(
                0.0f, 0.0f, 0f, 0f, 0.0f, 0.0f, 0f, 0f
            )
        }
        // A fresh drawable per bind means no cell shares mutable drawable state with another.
        holder.binding.colorView?.setBackground(drawable)


    }

}
