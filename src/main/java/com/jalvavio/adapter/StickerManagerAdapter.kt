package com.jalvavio.adapter

import android.content.Context
import com.bumptech.glide.Glide
import com.jalvavio.BR
import com.jalvavio.R
import com.jalvavio.databinding.ItemStickerManagerBinding
import com.mimeria.base.adapter.BindingAdapter
import com.mimeria.base.adapter.BindingHolder
import com.mimeria.net.data.db.bean.StickerCustomBean

class StickerManagerAdapter(
    context: Context?,
    list: MutableList<StickerCustomBean>?
) : BindingAdapter<StickerCustomBean, ItemStickerManagerBinding>(
    context,
    BR.data,
    list,
    R.layout.item_sticker_manager
) {

    override fun bindItem(
        holder: BindingHolder<ItemStickerManagerBinding>,
        bean: StickerCustomBean?,
        position: Int
    ) {
        holder.binding.setVariable(itemId, bean)
        holder.binding.executePendingBindings()
        // A null bean throws here. icon takes priority, and path is loaded only when icon is null.
        if (bean!!.icon != null) {
            Glide.with(holder.binding.imageView2).load(bean.icon).into(holder.binding.imageView2)
        } else {
            Glide.with(holder.binding.imageView2).load(bean.path).into(holder.binding.imageView2)
        }
        // Both branches set the image, so a recycled holder never keeps the previous item's
        // isChoose look.
        if (bean.isChoose) {
            holder.binding.imageView1.setImageResource(R.mipmap.choose_selected)
        } else {
            holder.binding.imageView1.setImageResource(R.mipmap.choose_normal)
        }

    }
}
