/*
 * Binds ImageInfo items into item_image_more_choose rows through data binding. It then hands the
 * imageFavorite view id and the row position to the base adapter's bindChildClick.
 */
package com.jalvavio.adapter

import android.content.Context
import com.jalvavio.BR
import com.jalvavio.R
import com.jalvavio.databinding.ItemImageMoreChooseBinding
import com.mimeria.base.adapter.BindingAdapter
import com.mimeria.base.adapter.BindingHolder
import com.mimeria.net.data.ImageInfo

class ChooseImageAdapter(context: Context, listData: List<ImageInfo>) :
    BindingAdapter<ImageInfo, ItemImageMoreChooseBinding>(
        context, BR.data, listData, R.layout.item_image_more_choose
    ) {

    override fun bindItem(holder: BindingHolder<ItemImageMoreChooseBinding>, t: ImageInfo, position: Int) {
        holder.binding.setVariable(variableId,t)
        holder.binding.executePendingBindings()
        // Runs on every bind so a recycled holder passes its current position along with
        // imageFavorite.
        bindChildClick(holder, R.id.imageFavorite, position)




    }



}
