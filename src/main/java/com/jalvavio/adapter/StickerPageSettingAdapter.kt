/*
 * Binds each StickerDownloadBean into an item_sticker_setting row through data binding. It shows
 * or hides the row's preview view by the adapter-wide showDelete flag and registers a child click
 * on noDownloadIcon for that row's position.
 */
package com.jalvavio.adapter

import android.content.Context
import android.view.View
import com.jalvavio.R
import com.jalvavio.databinding.ItemStickerSettingBinding
import com.mimeria.base.adapter.BindingAdapter
import com.mimeria.base.adapter.BindingHolder
import com.mimeria.net.data.db.bean.StickerDownloadBean

class StickerPageSettingAdapter(context: Context, listData: MutableList<StickerDownloadBean>): BindingAdapter<StickerDownloadBean, ItemStickerSettingBinding>(context, 4, listData, R.layout.item_sticker_setting) {

    /**
     * Shared by every row and read only in bindItem, so a change reaches only rows bound after it.
     */
    var showDelete = false

    override fun bindItem(holder: BindingHolder<ItemStickerSettingBinding>, item: StickerDownloadBean, position: Int) {
        holder.binding.setVariable(variableId, item)
        holder.binding.executePendingBindings()
        holder.binding.previewView.visibility = if(showDelete) View.VISIBLE else View.GONE
        bindChildClick(holder, R.id.noDownloadIcon, position)
    }
}
