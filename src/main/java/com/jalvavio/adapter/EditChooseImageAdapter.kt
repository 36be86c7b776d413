/*
 * Binds ImageInfo items into item_image_more_choose_edit rows while typing the holder binding as
 * ItemImageMoreChooseBinding. It then passes the imageChoose view id and row position to the base
 * adapter's bindChildClick.
 */
package com.jalvavio.adapter

import android.content.Context
import com.jalvavio.BR
import com.jalvavio.R
import com.jalvavio.databinding.ItemImageMoreChooseBinding
import com.mimeria.base.adapter.BindingAdapter
import com.mimeria.base.adapter.BindingHolder
import com.mimeria.net.data.ImageInfo

class EditChooseImageAdapter(context: Context, listData: List<ImageInfo>) :
    BindingAdapter<ImageInfo, ItemImageMoreChooseBinding>(
        context, BR.data, listData, R.layout.item_image_more_choose_edit
    ) {

    override fun bindItem(holder: BindingHolder<ItemImageMoreChooseBinding>, t: ImageInfo, position: Int) {
        holder.binding.setVariable(variableId, t)
        holder.binding.executePendingBindings()
        // Called on each bind so a reused row hands over its current position together with
        // imageChoose.
        bindChildClick(holder, R.id.imageChoose, position)

    }

}
