/*
 * Binds function entries into item_bottom_type_adjust rows and forces every row to one width,
 * computed once when the adapter is built.
 */
package com.jalvavio.adapter

import android.content.Context
import android.content.res.Resources
import com.jalvavio.R
import com.jalvavio.databinding.ItemBottomTypeAdjustBinding
import com.mimeria.base.adapter.BindingAdapter
import com.mimeria.base.adapter.BindingHolder
import com.mimeria.net.data.FunctionData
import util.DpUtil

class FunctionAdapter(context: Context, listData: List<FunctionData>) :
    BindingAdapter<FunctionData, ItemBottomTypeAdjustBinding>(
        context,
        4,
        listData,
        R.layout.item_bottom_type_adjust
    ) {


    /**
     * Screen width in pixels divided by 5.5, then passed through DpUtil.dp2px; a 1080-pixel screen
     * gives 196.36 before conversion. It is computed once, so later changes to the screen size do
     * not affect it.
     */
    val  itemWidth = DpUtil.dp2px(Resources.getSystem().displayMetrics.widthPixels / 5.5f)
    override fun bindItem(
        holder: BindingHolder<ItemBottomTypeAdjustBinding>,
        data: FunctionData,
        p: Int
    ) {
        holder.binding.setVariable(variableId, data)
        holder.binding.executePendingBindings()
        holder.binding?.rootLayout?.let {
            val params = it.layoutParams
            params.width = itemWidth
            it.layoutParams = params
        }
    }

}
