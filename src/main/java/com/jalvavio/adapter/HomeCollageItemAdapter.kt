/*
 * Binds a list of drawable resource ids into item_collage rows, setting each id both as the
 * binding variable and as the image shown.
 */
package com.jalvavio.adapter

import android.content.Context
import com.jalvavio.R
import com.jalvavio.databinding.ItemCollageBinding
import com.mimeria.base.adapter.BindingAdapter
import com.mimeria.base.adapter.BindingHolder

class HomeCollageItemAdapter(context: Context, listData: List<Int>) :
    BindingAdapter<Int, ItemCollageBinding>(
        context,
        4,
        listData,
        R.layout.item_collage)  {
    override fun bindItem(holder: BindingHolder<ItemCollageBinding>, b: Int, p: Int) {
        holder.binding.setVariable(variableId, b)
        holder.binding.executePendingBindings()
        holder.binding.imageView.setImageResource(b)
    }

}
