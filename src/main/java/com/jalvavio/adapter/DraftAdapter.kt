/*
 * Binds saved DraftRecordBean drafts into item_draft cells. The stored imageInfo JSON becomes an
 * ImageInfo, MediaStore is queried by its id to check that the source image still exists, and the
 * cover loads from its uri or else shows a placeholder. An empty name falls back to the untitled
 * string.
 */
package com.jalvavio.adapter

import android.content.Context
import android.provider.MediaStore
import com.bumptech.glide.Glide
import com.jalvavio.BR
import com.jalvavio.R
import com.jalvavio.databinding.ItemDraftBinding
import com.mimeria.base.adapter.BindingAdapter
import com.mimeria.base.adapter.BindingHolder
import com.mimeria.net.data.ImageInfo
import com.mimeria.net.data.db.bean.DraftRecordBean
import com.google.gson.Gson

class DraftAdapter(context: Context?, listData: List<DraftRecordBean>) :
    BindingAdapter<DraftRecordBean, ItemDraftBinding>(
        context, BR.data, listData, R.layout.item_draft
    ) {
    /**
     * One Gson instance is shared by every bind of this adapter.
     */
    val gson = Gson()

    override fun bindItem(holder: BindingHolder<ItemDraftBinding>, bean: DraftRecordBean?, position: Int) {
        holder.binding.setVariable(variableId, bean)
        holder.binding.executePendingBindings()
        // gson.fromJson yields an ImageInfo from the stored imageInfo field. Its id is used for the
        // lookup below.
        val imageInfo = gson.fromJson(bean!!.imageInfo, ImageInfo::class.java)
        // This query runs on the calling thread for every bound row. Only whether a first row
        // exists matters, and the selected columns are never read.
        val cursor = context.contentResolver.query(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            arrayOf(MediaStore.Images.Media._ID, MediaStore.Images.Media.DATA),
            MediaStore.Images.Media._ID + "=?",
            arrayOf(imageInfo.id.toString()),
            null
        )
        // A null cursor and an empty result both fail this test, so a draft whose image was
        // removed shows bg_placeholder.
        if (cursor?.moveToFirst() == true) {
            Glide.with(context.applicationContext).load(imageInfo.uri)
                .placeholder(R.mipmap.bg_placeholder)
                .into(holder.binding.coverImage);
        } else {
            Glide.with(context.applicationContext).load(R.mipmap.bg_placeholder)
                .into(holder.binding.coverImage);
        }
        // Closed after both branches, since Glide receives only the uri and never the cursor.
        cursor?.close()
        // Only emptiness is tested, so a name made of spaces is shown as it is.
        if (bean.name.isNotEmpty()) {
            holder.binding.titleView.text = bean.name;
        } else {
            holder.binding.titleView.text = context.resources.getText(R.string.untitled);
        }

    }

}
