/*
 * Binds ImageInfo items into item_image_more_template rows. The textVisible flag decides whether
 * each row's constraintLayout is shown.
 */
package com.jalvavio.adapter

import android.content.Context
import android.view.View
import com.jalvavio.BR
import com.jalvavio.R
import com.jalvavio.databinding.ItemImageMoreTemplateBinding
import com.mimeria.base.adapter.BindingAdapter
import com.mimeria.base.adapter.BindingHolder
import com.mimeria.net.data.ImageInfo

class ChooseImageTemplateAdapter(context: Context, listData: List<ImageInfo>) :
    BindingAdapter<ImageInfo, ItemImageMoreTemplateBinding>(
        context, BR.data, listData, R.layout.item_image_more_template
    ) {
    /**
     * The flag is read only inside bindItem, so changing it affects rows already on screen only
     * after they are bound again.
     */
    var textVisible: Boolean = true
    override fun bindItem(holder: BindingHolder<ItemImageMoreTemplateBinding>, t: ImageInfo, position: Int) {
        holder.binding.setVariable(variableId, t)
        holder.binding.executePendingBindings()
        // Visibility is set in both directions on every bind so reused holders follow the current
        // flag value.
        holder.binding.constraintLayout.visibility = if (textVisible) {
            View.VISIBLE
        } else {
            View.GONE
        }


    }

}
