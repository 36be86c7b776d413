/*
 * Binds filter entries into item_filter_image rows, drawing each preview with one shared
 * EffectItem. Each bind pushes the bean into the binding, widens the end gap at category
 * boundaries, redraws the preview if its cache is stale, then sets the badge, icon and selection
 * visuals.
 */
package com.jalvavio.adapter

import android.content.Context
import android.content.res.Resources
import android.view.View
import android.widget.LinearLayout
import ads.EffectItem
import com.jalvavio.R
import com.jalvavio.databinding.ItemFilterImageBinding
import com.mimeria.base.adapter.BindingAdapter
import com.mimeria.base.adapter.BindingHolder
import com.mimeria.net.data.FilterItemBean
import util.DpUtil

class FilterAdapter(context: Context?, list: List<FilterItemBean>?, var filterManager: EffectItem) :
    BindingAdapter<FilterItemBean, ItemFilterImageBinding>(
        context,
        4,
        list,
        R.layout.item_filter_image
    ) {

    /**
     * Only read here: a bean is redrawn when its filterImageUri differs from this value.
     */
    var lastFilterImageUri: String? = null

    override fun bindItem(holder: BindingHolder<ItemFilterImageBinding>, bean: FilterItemBean, p: Int) {

        holder.binding.setVariable(variableId, bean)
        holder.binding.executePendingBindings()

        val params = holder.binding.rootLayout.layoutParams as LinearLayout.LayoutParams
        val textWidth = Resources.getSystem().displayMetrics.density
        // With density 2 the gap is 10, or 40 at a category boundary, before DpUtil.dp2px converts
        // it.
        var endMargin = 5 * textWidth
        // A wider gap separates the last item of a category from the next category
        if (p < listData.size - 1) {
            if (getItem(p)?.categoryId != getItem(p + 1)?.categoryId) {
                endMargin = 20 * textWidth
            }
        }
        params.setMargins(0, 0, DpUtil.dp2px(endMargin), 0)
        holder.binding.rootLayout.layoutParams = params
        // Regenerate the preview when it is missing or was made from another source image
        if(bean.bitmap == null || bean.filterImageUri != lastFilterImageUri){
            // applyLink must come before createBitmap on the shared filterManager; any exception
            // is swallowed, leaving the bean's cache key unchanged so the next bind tries again.
            runCatching {
                filterManager.applyLink(bean.linkName)
                bean.bitmap = filterManager.createBitmap()
                bean.filterImageUri = lastFilterImageUri
            }
        }
        holder.binding.badgeImage.visibility = if (bean.vipFlag) View.VISIBLE else View.GONE
        holder.binding.iconImage.visibility = if (bean.collectFlag) View.VISIBLE else View.GONE
        if (bean.isChoose) {
            holder.binding.rootLayout.setBackgroundResource(R.drawable.shape_choose)
        } else {
            holder.binding.rootLayout.background = null
        }
    }


}
