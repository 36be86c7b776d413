/*
 * Binds CanvasBean items into item_canvas cells and sizes each container from the bean's width and
 * height in dp. The chosen bean is marked by a different background, and the title and icon views
 * are hidden when the bean has no text or icon.
 */
package com.jalvavio.adapter

import android.content.Context
import android.content.res.Resources
import android.view.View
import android.view.ViewGroup
import com.jalvavio.BR
import com.jalvavio.R
import com.jalvavio.databinding.ItemCanvasBinding
import com.mimeria.base.adapter.BindingAdapter
import com.mimeria.base.adapter.BindingHolder
import com.mimeria.net.data.CanvasBean
import util.DpUtil

class CanvasAdapter(context: Context?, list: List<CanvasBean>?) :
    BindingAdapter<CanvasBean, ItemCanvasBinding>(
        context, BR.data, list, R.layout.item_canvas
    ) {


    override fun bindItem(holder: BindingHolder<ItemCanvasBinding>, bean: CanvasBean?, position: Int) {
        holder.binding.setVariable(variableId, bean)
        holder.binding.executePendingBindings()
        // The container's layout params must be MarginLayoutParams for this cast to succeed, and a
        // null container makes the cast throw.
        var params = holder.binding.container?.layoutParams as ViewGroup.MarginLayoutParams
        // Margins are in px from the system density. Only position 0 gets a 15dp start margin, and
        // every cell gets 7dp at the bottom, so density 3.0 gives 45px and 21px.
        params.setMargins(
            if (position == 0) (15 * Resources.getSystem().displayMetrics.density).toInt() else 0,
            0,
            0,
            (7 * Resources.getSystem().displayMetrics.density).toInt()
        )
        // bean!! throws on a null item. Width and height are dp scaled by density and passed
        // through DpUtil.round, so a 100x60 bean at density 2.5 asks for about 250x150 px.
        params.width = DpUtil.round(bean!!.width * Resources.getSystem().displayMetrics.density)
        params.height = DpUtil.round(bean.height * Resources.getSystem().displayMetrics.density)
        holder.binding.container?.setLayoutParams(params)
        // Both background choices are set on every bind so a recycled cell drops its previous
        // chosen state.
        holder.binding.container?.setBackgroundResource(if (bean.isChoose) R.drawable.media_thumb_recent_background else R.drawable.media_thumb_default_background)


        // Each branch sets visibility explicitly because holders are reused. Setting only GONE
        // would leave a later cell that has text hidden.
        if (bean.text.isEmpty()) {
            holder.binding.titleView?.visibility = View.GONE
        } else {
            holder.binding.titleView?.visibility = View.VISIBLE
            holder.binding.titleView?.text = bean.text
        }

        if (bean.icon == null) {
            holder.binding.imageView?.visibility = View.GONE
        } else {
            holder.binding.imageView?.visibility = View.VISIBLE
            holder.binding.imageView?.setBackgroundResource(bean.icon!!)
        }
    }

}
