/*
 * Binds downloadable sticker packs into material cards with download, share and use buttons,
 * setting each pack's state and label on the bean during the bind. The rules match the home-screen
 * cards. A pack is in use when both its folder and its database row exist; otherwise, while no ad
 * is loaded, vip packs get a separate state.
 */
package com.jalvavio.adapter

import android.content.Context
import com.jalvavio.BR
import com.jalvavio.MyApplication
import com.jalvavio.R
import com.jalvavio.databinding.ItemMaterialBinding
import com.mimeria.base.adapter.BindingAdapter
import com.mimeria.base.adapter.BindingHolder
import com.mimeria.net.data.db.MyDatabase
import com.mimeria.net.data.db.bean.StickerDownloadBean
import java.io.File
import ads.AdStateHolder

class StickerPageAdapter(
    context: Context,
    listData: MutableList<StickerDownloadBean>
) :
    BindingAdapter<StickerDownloadBean, ItemMaterialBinding>(
        context,
        BR.data,
        listData,
        R.layout.item_material
    ) {

    override fun bindItem(holder: BindingHolder<ItemMaterialBinding>, item: StickerDownloadBean, position: Int) {
        holder.binding.setVariable(itemId, item)
        holder.binding.executePendingBindings()
        // The three buttons are registered on every bind with the position currently bound.
        bindChildClick(holder, R.id.tvDownLoad, position)
        bindChildClick(holder, R.id.ivShare0, position)
        bindChildClick(holder, R.id.tvUse, position)
        // The folder is filesDir/stickerPage/JalvaVio_ followed by the pack id, so id 7 checks a
        // folder named JalvaVio_7.
        val exists = File("${MyApplication.instance!!.filesDir}/stickerPage/JalvaVio_${item.id}").exists()
        val bean = MyDatabase.getInstance(context).stickerDownloadDao.findById(item.id)
        if (exists && bean != null) {
            item.state = 1
            item.stateStr =context.getString(R.string.use)
        } else {
            // A null value counts as not loaded. With an ad loaded, vipFlag is ignored and the
            // pack gets state 0.
            if (AdStateHolder.loadedLiveData.value != true) {
                if (item.vipFlag) {
                    item.state = 3
                } else {
                    item.state = 0
                }
                item.stateStr =context.getString(R.string.free)
            } else {
                item.state = 0
                item.stateStr =context.getString(R.string.free)
            }

        }

    }
}
