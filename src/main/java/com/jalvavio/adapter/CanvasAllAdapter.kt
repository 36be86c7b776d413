/*
 * Binds ItemIconBean items into item_all_canvas cells laid out as two columns. secondImage is
 * sized to a fixed column width and the bean's ratio, and firstImage is loaded from the bean's
 * icon through Glide.
 */
package com.jalvavio.adapter

import android.content.Context
import android.content.res.Resources
import com.bumptech.glide.Glide
import com.jalvavio.R
import com.jalvavio.databinding.ItemAllCanvasBinding
import com.mimeria.base.adapter.BindingAdapter
import com.mimeria.base.adapter.BindingHolder
import com.mimeria.net.data.ItemIconBean

class CanvasAllAdapter(context: Context?, listData: List<ItemIconBean>) :
    BindingAdapter<ItemIconBean, ItemAllCanvasBinding>(
        context, 5, listData, R.layout.item_all_canvas
    ) {

    /**
     * Half the screen width minus 6.5dp and 15dp, so 1080px at density 3 gives 540 - 19.5 - 45 =
     * 475.5px. It is computed once when the adapter is built.
     */
    val itemWidth =
        Resources.getSystem().displayMetrics.widthPixels / 2.0f - 13 * Resources.getSystem().displayMetrics.density / 2.0f - 15 * Resources.getSystem().displayMetrics.density
    override fun bindItem(holder: BindingHolder<ItemAllCanvasBinding>, bean: ItemIconBean, position: Int) {
        holder.binding.setVariable(variableId, bean)
        holder.binding.executePendingBindings()
        holder.binding.secondImage?.let { view ->
            view.getLayoutParams().also {
                it.width = itemWidth.toInt()
                // ratio is width over height, so ratio 0.75 on 475.5px gives a height of 634px
                // after toInt truncation.
                it.height = (itemWidth / bean.ratio).toInt() // 新高度
                view.setLayoutParams(it)
            }
        }

        // Glide.with on the view ties the request to that view's host lifecycle, and fitCenter
        // scales the icon to fit inside firstImage.
        val request = Glide.with(holder.binding.firstImage).load(bean.icon).fitCenter()
        request.into(holder.binding.firstImage);


    }
}
