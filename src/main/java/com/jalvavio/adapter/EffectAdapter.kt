/*
 * Binds EffectItemBean items into item_effect_image cells. Each cover comes from a bundled
 * gpu_image asset named Effect_ plus the last path segment of coverImage when that asset exists;
 * otherwise Glide loads coverImage itself, and a null or empty coverImage loads nothing.
 */
package com.jalvavio.adapter

import android.content.Context
import android.net.Uri
import com.bumptech.glide.Glide
import com.jalvavio.BR
import com.jalvavio.R
import com.jalvavio.databinding.ItemEffectImageBinding
import com.mimeria.base.adapter.BindingAdapter
import com.mimeria.base.adapter.BindingHolder
import com.mimeria.net.data.EffectItemBean
import java.io.File
import java.net.URI
import ads.EffectItem

class EffectAdapter(context: Context?, list: List<EffectItemBean>?, filterManager: EffectItem) :
    BindingAdapter<EffectItemBean, ItemEffectImageBinding>(
        context, BR.data, list, R.layout.item_effect_image
    ) {

    override fun bindItem(holder: BindingHolder<ItemEffectImageBinding>, bean: EffectItemBean?, position: Int) {
        holder.binding.setVariable(variableId, bean)
        holder.binding.executePendingBindings()
        if (!bean!!.coverImage.isNullOrEmpty()) {
            // java.net.URI throws URISyntaxException on malformed text. File(...).name keeps what
            // follows the last slash, so a/b/c.png gives c.png.
            val uri = URI(bean.coverImage!!)
            val fileName = File("${uri}").name
            // Opening the asset is only an existence probe, and runCatching turns a missing file's
            // exception into a failure result instead of a crash.
            val result = runCatching {
                context.assets.open("gpu_image/Effect_${fileName}")
            }

            if (result.isFailure) {
                Glide.with(context).load(bean.coverImage)
                    .into(holder.binding.roundedCover)
            }

            if (result.isSuccess) {
                result.getOrNull()?.close()
                val filterUri = Uri.parse("file:///android_asset/gpu_image/Effect_${fileName}")
                Glide.with(context)
                    .load(filterUri)
                    .into(holder.binding.roundedCover)
            }
        }


    }

}
