/*
 * Binds StickerItem rows into the shared sticker-image layout. The data-binding variable is set
 * first, then Glide loads the picture and two overlay views are toggled from the item's flags.
 */
package com.jalvavio.adapter

import android.content.Context
import android.view.View
import com.bumptech.glide.Glide
import com.jalvavio.BR
import com.jalvavio.R
import com.jalvavio.databinding.ItemStickerImageBinding
import com.mimeria.base.adapter.BindingAdapter
import com.mimeria.base.adapter.BindingHolder
import com.mimeria.net.data.StickerItem

class StickerAdapter(
    context: Context?,
    list: MutableList<StickerItem>?
) : BindingAdapter<StickerItem, ItemStickerImageBinding>(context, BR.data, list, R.layout.item_sticker_image) {

    override fun bindItem(holder: BindingHolder<ItemStickerImageBinding>, item: StickerItem?, position: Int) {
        holder.binding.setVariable(itemId, item)
        holder.binding.executePendingBindings()
        // item must not be null; the !! throws otherwise. A non-null icon is used in place of
        // imageUrl.
        if (item!!.icon != null) {
            Glide.with(holder.binding.imageView2).load(item.icon).into(holder.binding.imageView2)

        } else {
            Glide.with(holder.binding.imageView2).load(item.imageUrl).into(holder.binding.imageView2)
        }
        // GONE drops each badge from the layout. Both outcomes are set on every bind because
        // holders are reused.
        holder.binding.imageView1.visibility = if (item.collectFlag) View.VISIBLE else View.GONE
        holder.binding.imageView3.visibility = if (item.vipFlag) View.VISIBLE else View.GONE

    }
}
