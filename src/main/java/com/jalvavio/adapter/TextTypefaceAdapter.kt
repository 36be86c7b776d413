/*
 * Binds TextTypefaceBean items into item_text_typeface rows. It decides whether each row's preview
 * view shows by checking for the font file under the app's files directory, then loads the cover
 * image with Glide.
 */
package com.jalvavio.adapter

import android.content.Context
import android.view.View
import com.bumptech.glide.Glide
import com.jalvavio.R
import com.jalvavio.databinding.ItemTextTypefaceBinding
import com.mimeria.base.adapter.BindingAdapter
import com.mimeria.base.adapter.BindingHolder
import com.mimeria.net.data.TextTypefaceBean
import java.io.File

class TextTypefaceAdapter(context: Context, listData: MutableList<TextTypefaceBean>): BindingAdapter<TextTypefaceBean, ItemTextTypefaceBinding>(context, 4, listData, R.layout.item_text_typeface) {

    override fun bindItem(holder: BindingHolder<ItemTextTypefaceBinding>, item: TextTypefaceBean, position: Int) {
        holder.binding.setVariable(variableId, item)
        holder.binding.executePendingBindings()
        if(item.downloadFlag) {
            // Created on bind when absent, so the font path checked below always has an existing
            // parent directory.
            val typefacePath = File(context.filesDir.toString() + "/typefaces")
            if(!typefacePath.exists()) {
                typefacePath.mkdirs()
            }
            val localFileName = item.linkName
            // The last four characters of the font URL serve as the extension, e.g. .ttf from a
            // URL ending in font.ttf. A URL shorter than four characters makes substring throw.
            val suffix = item.fontUrl.substring(item.fontUrl.length - 4)
            val localFilePath = typefacePath.toString() + "/" + localFileName + suffix
            val localFile = File(localFilePath)
            // The preview shows only for download-flagged items whose
            // filesDir/typefaces/<linkName><suffix> file is not yet on disk.
            if(localFile.exists()) {
                holder.binding.previewView.visibility = View.GONE
            } else {
                holder.binding.previewView.visibility = View.VISIBLE
            }
        } else {
            holder.binding.previewView.visibility = View.GONE
        }

        Glide.with(holder.binding.coverView).load(item.coverImage).into(holder.binding.coverView)
    }
}
