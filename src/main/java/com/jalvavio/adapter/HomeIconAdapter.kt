/*
 * Binds icon entries into item_image_auto rows as square images sized from the screen width.
 */
package com.jalvavio.adapter

import android.content.Context
import android.content.res.Resources
import com.jalvavio.R
import com.jalvavio.databinding.ItemImageAutoBinding
import com.mimeria.base.adapter.BindingAdapter
import com.mimeria.base.adapter.BindingHolder
import com.mimeria.net.data.ItemIconBean

class HomeIconAdapter(context: Context, listData: List<ItemIconBean>) :
    BindingAdapter<ItemIconBean, ItemImageAutoBinding>(
        context,
        4,
        listData,
        R.layout.item_image_auto
    ) {

    /**
     * The side length is 22 percent of the screen width in pixels, truncated: 1080 pixels gives
     * 237. It is computed once, when the adapter is created.
     */
    val iconSize = (  Resources.getSystem().displayMetrics.widthPixels * 0.22f).toInt()

    override fun bindItem(holder: BindingHolder<ItemImageAutoBinding>, bean: ItemIconBean, p: Int) {
        holder.binding.setVariable(variableId, bean)
        holder.binding.executePendingBindings()
        holder.binding.imageView.let {
            val params = it.layoutParams
            // Height and width are set together so every icon stays square.
            params.height = iconSize
            params.width = iconSize
            it.layoutParams = params
        }
        holder.binding.imageView.setImageResource(bean.icon)

    }

}
