/*
 * Supplies ItemHomeBean pages to a zhpan banner view. Each page inflates item_banner and is
 * wrapped in the nested ViewHolder by createViewHolder, and bindData then pushes the bean into
 * that data-binding layout.
 */
package com.jalvavio.adapter

import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.jalvavio.R
import com.jalvavio.databinding.ItemBannerBinding
import com.mimeria.net.data.ItemHomeBean
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder

class BannerAdapter : BaseBannerAdapter<ItemHomeBean>() {


    override fun getLayoutId(viewType: Int): Int {
        return R.layout.item_banner;
    }

    override fun createViewHolder(
        parent: ViewGroup, itemView: View, viewType: Int
    ): BaseViewHolder<ItemHomeBean> {
        return ViewHolder(ItemBannerBinding.bind(itemView));
    }


    /**
     * The cast to ViewHolder holds because createViewHolder builds only that type.
     * executePendingBindings applies the bean now rather than on the next frame, so a reused page
     * does not briefly show its old bean.
     */
    override fun bindData(
        holder: BaseViewHolder<ItemHomeBean>, data: ItemHomeBean, position: Int, pageSize: Int
    ) {
        (holder as ViewHolder).binding.bean=data;
        holder.binding.executePendingBindings();
    }

    /**
     * Narrowing to ItemBannerBinding throws ClassCastException at construction if the binding
     * comes from another layout.
     */
    class ViewHolder(binding: ViewDataBinding) : BaseViewHolder<ItemHomeBean>(binding.root) {
        val binding = binding as ItemBannerBinding;
    }
}
