/*
 * Lists the user's downloaded sticker packs, each card showing a name, a file count and a nested
 * grid that previews its stickers. The nested grids use plain BindingAdapter instances kept in
 * itemAdapters and indexed by bind position, so a card bound again reuses its child adapter and
 * only swaps its items. Files are read from each pack's folder with icon.webp left out. The rest
 * are sorted by the number in their names before the preview list is cut.
 */
package com.jalvavio.adapter

import android.annotation.SuppressLint
import android.content.Context
import com.jalvavio.BR
import com.jalvavio.R
import com.jalvavio.databinding.ItemStickerImageBinding
import com.jalvavio.databinding.ItemStickerPageBinding
import com.mimeria.base.adapter.BindingAdapter
import com.mimeria.base.adapter.BindingHolder
import com.mimeria.net.data.db.bean.StickerDownloadBean
import ext.onClick
import java.io.File
import app.image.bitmap.FileUtils

class StickerMyAdapter(
    context: Context,
    listData: MutableList<StickerDownloadBean>
) :
    BindingAdapter<StickerDownloadBean, ItemStickerPageBinding>(
        context,
        BR.data,
        listData,
        R.layout.item_sticker_page
    ) {

    /**
     * Holds one child adapter per position, appended the first time that position is bound.
     */
    var itemAdapters = mutableListOf<BindingAdapter<String, ItemStickerImageBinding>>()

    @SuppressLint("SetTextI18n")
    override fun bindItem(holder: BindingHolder<ItemStickerPageBinding>, item: StickerDownloadBean, position: Int) {
        holder.binding.setVariable(itemId, item)
        holder.binding.executePendingBindings()
        holder.binding.textView2.text = item.name

        var list =
            FileUtils.listFilePaths(File(item.path)).filterNot { it.endsWith("icon.webp") }

        // The count is taken before the list is trimmed, so it covers every sticker file in the
        // folder.
        holder.binding.textView3.text = context.getString(R.string.sticker_sum) + list.size
        // The sort works on the list in place. runCatching keeps a failed cast, or a name that
        // will not parse as a number, from breaking the bind.
        runCatching {
            val sortList = list as MutableList<String>
            if (sortList.size > 1) {
                sortList.sortWith(NumericNameComparator())
            }
        }

        // Sorting runs first, so the trimmed preview keeps the lowest-numbered files.
        if (list.size > 5) {
            list = list.subList(0, 4)
        }

        // A position not yet in itemAdapters gets a new child adapter and click handler. Later
        // binds reuse that adapter, swap its items and set the click handler again.
        if (itemAdapters.size - 1 < position) {

            val itemAdapter = BindingAdapter<String, ItemStickerImageBinding>(
                context,
                BR.data,
                list,
                R.layout.item_sticker_image
            )
            itemAdapters.add(itemAdapter)
            holder.binding.recyclerView.adapter = itemAdapter
            holder.binding.recyclerView.itemAnimator = null
            // The handler captures position, and it is set again on each bind so that it matches
            // the position currently bound.
            holder.binding.view.onClick {
                itemTouchListener.onItemClick(holder.binding.recyclerView, position)
            }

        } else {
            holder.binding.recyclerView.adapter = itemAdapters[position]
            itemAdapters[position].setItems(list)
            holder.binding.view.onClick {
                itemTouchListener.onItemClick(holder.binding.recyclerView, position)
            }

        }
        // The WhatsApp and use buttons are registered through bindChildClick with this position.
        bindChildClick(holder, R.id.tv_add_whatsapp, position)
        bindChildClick(holder, R.id.tv_use, position)
    }

    // Orders sticker files by the number in their file name
    class NumericNameComparator : Comparator<String> {
        /**
         * Compares the part of each file name before its first dot as a Long, so 10.webp sorts
         * after 9.webp, where text order would put it first. A null name, or a part that is not a
         * number, throws.
         */
        override fun compare(left: String?, right: String?): Int {
            return compareValues(File(left!!).name.split(".")[0].toLong(), File(right!!).name.split(".")[0].toLong())
        }

    }
}
