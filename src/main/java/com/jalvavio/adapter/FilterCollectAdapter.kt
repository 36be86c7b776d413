/*
 * Binds collected filter entries into item_filter_image rows with the same cached-preview scheme
 * as the main filter list, but with no category spacing; it also sets nameText directly and
 * applies the selection background to the whole item view.
 */
package com.jalvavio.adapter

import android.content.Context
import android.view.View
import ads.EffectItem
import com.jalvavio.R
import com.jalvavio.databinding.ItemFilterImageBinding
import com.mimeria.base.adapter.BindingAdapter
import com.mimeria.base.adapter.BindingHolder
import com.mimeria.net.data.FilterItemBean

class FilterCollectAdapter(context: Context?, list: List<FilterItemBean>?, var filterManager: EffectItem) :
    BindingAdapter<FilterItemBean, ItemFilterImageBinding>(
        context,
        4,
        list,
        R.layout.item_filter_image
    ) {

    /**
     * A bean's preview is redrawn whenever its filterImageUri no longer equals this value.
     */
    var lastFilterImageUri: String? = null

    override fun bindItem(holder: BindingHolder<ItemFilterImageBinding>, bean: FilterItemBean, p: Int) {
        holder.binding.setVariable(variableId, bean)
        holder.binding.executePendingBindings()
        // Regenerate the preview when it is missing or was made from another source image
        if(bean.bitmap == null || bean.filterImageUri != lastFilterImageUri){
            // Failures in applyLink or createBitmap are swallowed, and filterImageUri is updated
            // only after createBitmap returns.
            runCatching {
                filterManager.applyLink(bean.linkName)
                bean.bitmap = filterManager.createBitmap()
                bean.filterImageUri = lastFilterImageUri
            }
        }
        holder.binding.nameText.text = bean.name
        holder.binding.badgeImage.visibility = if (bean.vipFlag) View.VISIBLE else View.GONE
        holder.binding.iconImage.visibility = if (bean.collectFlag) View.VISIBLE else View.GONE

        if (bean.isChoose) {
            holder.itemView.setBackgroundResource(R.drawable.shape_choose)
        } else {
            holder.itemView.background = null
        }
    }


}
