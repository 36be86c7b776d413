/*
 * Binds frame choices into item_frame rows, showing each bean's icon as the frame image background
 * and switching the outer background between the selected and default shapes according to
 * isChoose.
 */
package com.jalvavio.adapter

import android.content.Context
import com.jalvavio.R
import com.jalvavio.databinding.ItemFrameBinding
import com.mimeria.base.adapter.BindingAdapter
import com.mimeria.base.adapter.BindingHolder
import com.mimeria.net.data.FrameItemBean

class FrameAdapter(context: Context?, list: List<FrameItemBean>?) :
    BindingAdapter<FrameItemBean, ItemFrameBinding>(
        context,
        4,
        list,
        R.layout.item_frame
    ) {
    override fun bindItem(holder: BindingHolder<ItemFrameBinding>, bean: FrameItemBean, p: Int) {
        holder.binding.setVariable(variableId, bean)
        holder.binding.executePendingBindings()
        holder.binding?.frameImage?.setBackgroundResource(bean.icon)
        // Both branches set a drawable, so a recycled row never keeps a stale selection
        // background.
        holder.binding?.rootLayout?.setBackgroundResource(if (bean.isChoose) R.drawable.shape_choose_frame else R.drawable.shape_default_frame)
    }

}
