/*
 * Binds custom stickers into the sticker-image layout, showing the icon when one is set and
 * otherwise the image at the sticker's path.
 */
package com.jalvavio.adapter

import android.content.Context
import android.content.res.Resources
import com.bumptech.glide.Glide
import com.jalvavio.BR
import com.jalvavio.R
import com.jalvavio.databinding.ItemStickerImageBinding
import com.mimeria.base.adapter.BindingAdapter
import com.mimeria.base.adapter.BindingHolder
import com.mimeria.net.data.db.bean.StickerCustomBean

class StickerCustomAdapter(
    context: Context?,
    list: MutableList<StickerCustomBean>?
) : BindingAdapter<StickerCustomBean, ItemStickerImageBinding>(
    context,
    BR.data,
    list,
    R.layout.item_sticker_image
) {

    override fun bindItem(holder: BindingHolder<ItemStickerImageBinding>, bean: StickerCustomBean?, position: Int) {
        holder.binding.setVariable(itemId, bean)
        holder.binding.executePendingBindings()
        // bean must not be null; the !! throws otherwise. On a density of 3.0 the override comes
        // to 90 x 90 pixels, and toInt truncates, so 2.625 gives 78.
        if (bean!!.icon != null) {
            // Icons are loaded at 30dp x 30dp
            Glide.with(holder.binding.imageView2).load(bean.icon).override((Resources.getSystem().displayMetrics.density * 30).toInt(), (30 * Resources.getSystem().displayMetrics.density).toInt()).into(holder.binding.imageView2)
        } else {
            // Without an icon, the file at path is loaded with no size override.
            Glide.with(holder.binding.imageView2).load(bean.path).into(holder.binding.imageView2)
        }

    }
}
