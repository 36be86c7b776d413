/*
 * Binds downloadable sticker packs into fixed-width home-screen cards and works out each pack's
 * state before display. A pack counts as in use only when both its folder under
 * filesDir/stickerPage and its database row exist. Otherwise its state depends on its vipFlag and
 * on whether AdStateHolder reports an ad as loaded. The state and its label are written onto the
 * bean itself, so other readers of the same list see them.
 */
package com.jalvavio.adapter

import android.content.Context
import android.content.res.Resources
import com.bumptech.glide.Glide
import com.jalvavio.BR
import com.jalvavio.MyApplication
import com.jalvavio.R
import com.jalvavio.databinding.ItemStickerHomeBinding
import com.mimeria.base.adapter.BindingAdapter
import com.mimeria.base.adapter.BindingHolder
import com.mimeria.net.data.db.MyDatabase
import com.mimeria.net.data.db.bean.StickerDownloadBean
import java.io.File
import ads.AdStateHolder

class StickerHomeAdapter(
    context: Context,
    listData: List<StickerDownloadBean>
) :
    BindingAdapter<StickerDownloadBean, ItemStickerHomeBinding>(
        context,
        BR.data,
        listData,
        R.layout.item_sticker_home
    ) {

    // Each item takes 40% of the screen width
    val itemWidth = Resources.getSystem().displayMetrics.widthPixels * 0.4f

    override fun bindItem(holder: BindingHolder<ItemStickerHomeBinding>, bean: StickerDownloadBean, position: Int) {
        holder.binding.setVariable(itemId, bean)
        holder.binding.executePendingBindings()
        holder.binding.layout.run {
            layoutParams = layoutParams.apply {
                // The width is reset on every bind. For example, a screen 1080 pixels wide gives
                // 432-pixel cards.
                width = itemWidth.toInt()
            }
        }
        Glide.with(holder.binding.stickerView).load(bean.imageCover).into(holder.binding.stickerView)
        // The folder check and the database lookup both run on each bind. MyApplication.instance
        // must already be set, or the !! throws.
        val exists = File("${MyApplication.instance!!.filesDir}/stickerPage/JalvaVio_${bean.id}").exists()
        val bean1 = MyDatabase.getInstance(context).stickerDownloadDao.findById(bean.id)
        if (exists && bean1 != null) {
            bean.state = 1
            bean.stateStr =context.getString(R.string.use)
        } else {
            // A null LiveData value counts as not loaded, so vip packs get state 3. Once an ad is
            // loaded, every pack not in use gets state 0 whatever its vipFlag.
            if (AdStateHolder.loadedLiveData.value != true) {
                if (bean.vipFlag) {
                    bean.state = 3
                } else {
                    bean.state = 0
                }
                bean.stateStr =context.getString(R.string.free)
            } else {
                bean.state = 0
                bean.stateStr =context.getString(R.string.free)
            }
        }
    }
}
