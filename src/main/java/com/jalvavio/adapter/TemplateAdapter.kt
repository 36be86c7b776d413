/*
 * Binds TemplateBean items into item_template rows and sizes each cover view to a fixed column
 * width, with a height that keeps the template's aspect ratio. After binding, it sets the item's
 * state and stateStr from a local database lookup and the current ad-loaded flag.
 */
package com.jalvavio.adapter

import android.content.Context
import android.content.res.Resources
import ads.AdStateHolder
import com.jalvavio.R
import com.jalvavio.databinding.ItemTemplateBinding
import com.mimeria.base.adapter.BindingAdapter
import com.mimeria.base.adapter.BindingHolder
import com.mimeria.net.data.TemplateBean
import com.mimeria.net.data.db.MyDatabase

class TemplateAdapter(context: Context?, list: MutableList<TemplateBean>?) :
    BindingAdapter<TemplateBean, ItemTemplateBinding>(context, 5, list, R.layout.item_template) {

    /**
     * Half the screen width minus 6.5dp and 15dp: on a 1080px screen at density 3 this is 540 -
     * 19.5 - 45 = 475.5px, truncated to 475 where applied.
     */
    private val itemWidth = Resources.getSystem().displayMetrics.widthPixels / 2f - 13 * Resources.getSystem().displayMetrics.density / 2f - 15 * Resources.getSystem().displayMetrics.density//每个item的宽度

    override fun bindItem(holder: BindingHolder<ItemTemplateBinding>?, data: TemplateBean?, size: Int) {
        // Both parameters are nullable in this override, and these assertions throw if either
        // arrives null.
        holder!!
        data!!
        holder.binding.setVariable(variableId, data)
        holder.binding.executePendingBindings()

        //已经下载的模板state为1，未下载的模板state为0,vip模板state为3
        holder.binding?.coverView?.apply {
            val layoutParams = layoutParams
            layoutParams.width = itemWidth.toInt()
            // Scale from template width to item width: a 300x600 template at 475.5px gives 1.585
            // and a height of 951px. A width of 0 makes the factor infinite.
            val maxThickness = itemWidth / data.width.toFloat()
            layoutParams.height = (data.height.toFloat() * maxThickness).toInt()
            this.layoutParams = layoutParams
        }

        // A non-null, non-empty result for this id counts as downloaded and gives state 1 with the
        // use label.
        val byId = MyDatabase.getInstance(context).templateDataDao.getTemplateById(data.id)
        val str = if(byId != null && byId.isNotEmpty()) {
            data.state = 1
            context.getString(R.string.use)
        } else {
            // While ads are not loaded (false or no value yet), VIP templates get state 3; once
            // loaded, every undownloaded template gets 0. Both branches use the free label.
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
