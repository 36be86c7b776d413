/*
 * Binds editable sticker slots, each holding a file path, or an empty string for an empty slot.
 */
package com.jalvavio.adapter

import android.content.Context
import android.view.View
import com.bumptech.glide.Glide
import com.jalvavio.BR
import com.jalvavio.R
import com.jalvavio.databinding.ItemStickerImageEditBinding
import com.mimeria.base.adapter.BindingAdapter
import com.mimeria.base.adapter.BindingHolder

class StickerMyItemAdapter(
    context: Context,
    listData: MutableList<String>
) :
    BindingAdapter<String, ItemStickerImageEditBinding>(
        context,
        BR.data,
        listData,
        R.layout.item_sticker_image_edit
    ) {

    override fun bindItem(holder: BindingHolder<ItemStickerImageEditBinding>, item: String, position: Int) {
        holder.binding.setVariable(itemId, item)
        holder.binding.executePendingBindings()
        // An empty path shows the stiker_blur placeholder instead of loading a file.
        if (item.isNotEmpty()) {
            Glide.with(holder.binding.imageView3).asDrawable().load(item).into(holder.binding.imageView3)
        } else {
            Glide.with(holder.binding.imageView3).load(R.mipmap.stiker_blur).into(holder.binding.imageView3)

        }
        // Blank slots, including ones holding only spaces, hide both overlay icons. INVISIBLE
        // keeps their space, so every slot keeps the same layout.
        holder.binding.imageView1.visibility = if (item.trim().isEmpty()) View.INVISIBLE else View.VISIBLE
        holder.binding.imageView2.visibility = if (item.trim().isEmpty()) View.INVISIBLE else View.VISIBLE
        // The delete control reports its position through bindChildClick.
        bindChildClick(holder, R.id.iv_del_click, position)

    }
}
