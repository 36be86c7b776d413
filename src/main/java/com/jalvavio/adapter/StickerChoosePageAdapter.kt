/*
 * Shows downloaded sticker packs for choosing, labelling each with how many sticker files its
 * folder holds.
 */
package com.jalvavio.adapter

import android.content.Context
import com.jalvavio.BR
import com.jalvavio.R
import com.jalvavio.databinding.ItemChooseStickerPageBinding
import com.mimeria.base.adapter.BindingAdapter
import com.mimeria.base.adapter.BindingHolder
import com.mimeria.net.data.db.bean.StickerDownloadBean
import java.io.File
import app.image.bitmap.FileUtils

class StickerChoosePageAdapter(
    context: Context,
    listData: MutableList<StickerDownloadBean>
) : BindingAdapter<StickerDownloadBean, ItemChooseStickerPageBinding>(
    context, BR.data,
    listData,
    R.layout.item_choose_sticker_page
) {

    override fun bindItem(holder: BindingHolder<ItemChooseStickerPageBinding>, item: StickerDownloadBean, position: Int) {
        holder.binding.setVariable(itemId, item)
        holder.binding.executePendingBindings()
        // Counts the files under item.path, leaving out any path ending in icon.webp. A folder of
        // six files that includes icon.webp yields five.
        val list=
            FileUtils.listFilePaths(File(item.path)).filterNot { it.endsWith("icon.webp") }
        // list.size fills the number placeholder in R.string.sum_sticker.
        holder.binding.nameView.text = String.format(context.getString(R.string.sum_sticker), list.size)

    }


}
