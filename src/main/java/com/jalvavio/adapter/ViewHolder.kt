/*
 * Banner holder for ItemHomeBean pages, keeping the ItemBannerBinding and passing its root upward.
 */
package com.jalvavio.adapter

import com.jalvavio.databinding.ItemBannerBinding
import com.mimeria.net.data.ItemHomeBean
import com.zhpan.bannerview.BaseViewHolder

class ViewHolder(val binding: ItemBannerBinding) : BaseViewHolder<ItemHomeBean>(binding.root)
