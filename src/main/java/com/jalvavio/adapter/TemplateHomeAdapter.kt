/*
 * Binds ItemHomeBean items into item_template_home rows of fixed width and loads each cover image
 * with Glide. It then sets the item's state and stateStr from a template database lookup by itemId
 * and the ad-loaded flag, using the same branching as TemplateAdapter.
 */
package com.jalvavio.adapter

import android.content.Context
import android.content.res.Resources
import ads.AdStateHolder
import com.bumptech.glide.Glide
import com.jalvavio.R
import com.jalvavio.databinding.ItemTemplateHomeBinding
import com.mimeria.base.adapter.BindingAdapter
import com.mimeria.base.adapter.BindingHolder
import com.mimeria.net.data.ItemHomeBean
import com.mimeria.net.data.db.MyDatabase

class TemplateHomeAdapter(context: Context, list: List<ItemHomeBean>?) :
    BindingAdapter<ItemHomeBean, ItemTemplateHomeBinding>(context, 5, list, R.layout.item_template_home) {

    /**
     * 37% of the screen width in pixels, e.g. 1080 * 0.37 = 399.6, truncated to 399 when applied.
     */
    private val itemWidth = Resources.getSystem().displayMetrics.widthPixels * 0.37f //每个item的宽度

    override fun bindItem(holder: BindingHolder<ItemTemplateHomeBinding>?, data: ItemHomeBean?, size: Int) {
        holder!!
        data!!
        holder.binding.setVariable(variableId, data)
        holder.binding.executePendingBindings()

        //已经下载的模板state为1，未下载的模板state为0,vip模板state为3
        val itemTemplate = holder.binding!!.rootLayout
        // Only the width is overridden; the root layout keeps whatever height its existing layout
        // params carry.
        val width = itemTemplate.layoutParams
        width.width = itemWidth.toInt()
        itemTemplate.layoutParams = width
        holder.binding!!.coverView.apply {
            // Loading into the same view replaces any earlier Glide request on it, so a recycled
            // row does not keep the previous item's cover.
            Glide.with(this).load(data.coverImage).into(this)
        }
        // Looked up by itemId, not id; a non-empty match marks the item downloaded with state 1
        // and the use label.
        val byId = MyDatabase.getInstance(context).templateDataDao.getTemplateById(data.itemId)
        val str = if(byId != null && byId.isNotEmpty()) {
            data.state = 1
            context.getString(R.string.use)
        } else {
            // Without loaded ads, VIP items get state 3 and others 0; with ads loaded, all
            // undownloaded items get 0. Either way the label is free.
            if(AdStateHolder.loadedLiveData.value != true) {
                if(data.vipFlag) {
                    data.state = 3
                } else {
                    data.state = 0
                }
                context.getString(R.string.free)
            } else {
                data.state = 0
                context.getString(R.string.free)
            }
        }
        data.stateStr = str
    }
}
