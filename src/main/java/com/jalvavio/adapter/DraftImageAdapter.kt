/*
 * Binds DraftRecordBean drafts into item_draft_image rows that show a cover, a selection icon and
 * an update date. Each bind parses the stored imageInfo JSON, checks MediaStore for the image id,
 * and loads either its uri or a placeholder into roundedCover. isChoose picks the icon, updateTime
 * becomes a year/month/day string, and imageFavoriteView is passed to bindChildClick with the row
 * position.
 */
package com.jalvavio.adapter

import android.content.Context
import android.provider.MediaStore
import com.bumptech.glide.Glide
import com.jalvavio.BR
import com.jalvavio.R
import com.jalvavio.databinding.ItemDraftImageBinding
import com.mimeria.base.adapter.BindingAdapter
import com.mimeria.base.adapter.BindingHolder
import com.mimeria.net.data.ImageInfo
import com.mimeria.net.data.db.bean.DraftRecordBean
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import com.google.gson.Gson

class DraftImageAdapter(context: Context?, list: List<DraftRecordBean>?) :
    BindingAdapter<DraftRecordBean, ItemDraftImageBinding>(
        context, BR.data, list, R.layout.item_draft_image
    ) {
    /**
     * A single Gson instance is reused across binds.
     */
    val gson = Gson()

    override fun bindItem(holder: BindingHolder<ItemDraftImageBinding>, bean: DraftRecordBean?, position: Int) {
        holder.binding.setVariable(variableId, bean)
        holder.binding.executePendingBindings()
        // gson.fromJson yields an ImageInfo whose id is checked against MediaStore.
        val imageInfo = gson.fromJson(bean!!.imageInfo, ImageInfo::class.java)

        // 查询系统图片库以检查图片是否存在
        val cursor = context.contentResolver.query(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            arrayOf(MediaStore.Images.Media._ID, MediaStore.Images.Media.DATA),
            MediaStore.Images.Media._ID + "=?",
            arrayOf(imageInfo.id.toString()),
            null
        )

        // Both a null cursor and a missing row fall through to the placeholder, so removed source
        // images never reach Glide by uri.
        if (cursor?.moveToFirst() == true) {
            Glide.with(context.applicationContext).load(imageInfo.uri)
                .placeholder(R.mipmap.bg_placeholder)
                .into(holder.binding.roundedCover)
        } else {
            Glide.with(context.applicationContext).load(R.mipmap.bg_placeholder)
                .into(holder.binding.roundedCover)
        }

        // 关闭 Cursor 以避免资源泄漏
        cursor?.close()

        // Each state sets an image so a recycled row cannot keep the previous row's selection
        // icon.
        if (bean.isChoose) {
            holder.binding.nonEditIcon.setImageResource(R.mipmap.image_select);
        } else {
            holder.binding.nonEditIcon.setImageResource(R.mipmap.not_selected);
        }

        // Date(Long) reads updateTime as milliseconds since the epoch.
        val time = bean.updateTime
        val dateFormat: DateFormat
        // A new formatter is built on every bind. It uses the default locale and time zone and
        // prints zero-padded fields such as four-digit year/two-digit month/two-digit day.
        dateFormat = SimpleDateFormat("yyyy/MM/dd")
        val date = Date(time)
        val dateFrom = dateFormat.format(date)
        holder.binding.subtitleText.text = dateFrom;
        // Only an empty name falls back to the untitled resource text.
        if (bean.name.isNotEmpty()) {
            holder.binding.titleText.text = bean.name;
        } else {
            holder.binding.titleText.text = context.resources.getText(R.string.untitled);
        }

        // Registered on every bind so the favorite view of a reused row carries the current
        // position.
        bindChildClick(holder, R.id.imageFavoriteView, position)

    }

}
