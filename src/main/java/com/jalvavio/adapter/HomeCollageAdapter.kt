/*
 * Binds collage groups into item_home_collage rows, each holding a nested list driven by a
 * HomeCollageItemAdapter. A row's child adapter is built on its first bind, stored by position and
 * reused afterwards. Tapping a child item logs an analytics event and opens MorePictureActivity,
 * first asking for the image permissions when they are missing on API 23 and above.
 */
package com.jalvavio.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import ads.AnalyticsTracker
import app.permission.HomeCollagePermissionCallback
import com.hjq.permissions.XXPermissions
import com.jalvavio.R
import com.jalvavio.databinding.ItemHomeCollageBinding
import com.jalvavio.view.MorePictureActivity
import com.mimeria.base.adapter.BindingAdapter
import com.mimeria.base.adapter.BindingHolder
import com.mimeria.net.data.CollageListBean
import com.mimeria.base.adapter.ItemClickListener

class HomeCollageAdapter(context: Context, listData: List<CollageListBean>) :
    BindingAdapter<CollageListBean, ItemHomeCollageBinding>(
        context,
        4,
        listData,
        R.layout.item_home_collage
    ) {

    /**
     * From Android 10 only READ_MEDIA_IMAGES is requested; older versions also request
     * WRITE_EXTERNAL_STORAGE.
     */
    @SuppressLint("InlinedApi")
    val permissions = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        arrayOf(android.Manifest.permission.READ_MEDIA_IMAGES)
    } else {
        arrayOf(
            android.Manifest.permission.READ_MEDIA_IMAGES,
            android.Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
    }
    /**
     * Holds one child adapter per row, in the order the rows were first bound.
     */
    var itemAdapters = mutableListOf<HomeCollageItemAdapter>()

    /**
     * Maps row position to its child adapter; because the lookup is by position, a later bind at
     * the same position reuses the adapter built from the first bean's iconList.
     */
    private val rowAdapters = mutableMapOf<Int, HomeCollageItemAdapter>()

    @SuppressLint("SetTextI18n")
    override fun bindItem(holder: BindingHolder<ItemHomeCollageBinding>, bean: CollageListBean, p: Int) {
        holder.binding.setVariable(variableId, bean)
        holder.binding.executePendingBindings()
        // The title number is the position plus 2, so row 0 shows 2.
        holder.binding.titleText.text =
            String.format(context.resources.getString(R.string.home_item_title), p + 2)
        // Item adapters are created once per row and reused on later binds
        val storedAdapter = rowAdapters[p]
        if (storedAdapter == null) {
            val itemAdapter = HomeCollageItemAdapter(context, bean.iconList)
            itemAdapters.add(itemAdapter)
            rowAdapters[p] = itemAdapter
            itemAdapter.setOnItemToucherListener(object : ItemClickListener() {
                override fun onItemClick(view: View, position: Int) {
                    // The id combines this row's p and the tapped position: row 0, item 3 gives
                    // "2_3", which is logged and then passed to MorePictureActivity as defaultId,
                    // with ChooseType set to ChooseTypeCollage.
                    val openPicture = {
                        val defaultId = "${p + 2}_${position}"
                        AnalyticsTracker.logEvent("layout_detail", defaultId)
                        val intent = Intent(itemAdapter.context, MorePictureActivity::class.java)
                        val bundle = Bundle()
                        bundle.putString("ChooseType", "ChooseTypeCollage")
                        bundle.putString("defaultId", defaultId)
                        intent.putExtras(bundle)
                        itemAdapter.context.startActivity(intent)
                    }
                    // When the permissions are missing on API 23 or newer, openPicture is handed
                    // to HomeCollagePermissionCallback instead of being called here.
                    if (!XXPermissions.isGranted(context, permissions) && Build.VERSION.SDK_INT >= 23) {
                        XXPermissions.with(context)
                            .permission(permissions)
                            .request(HomeCollagePermissionCallback(openPicture,this@HomeCollageAdapter))
                    } else {
                        openPicture()
                    }
                }
            })
            holder.binding.collageList.adapter = itemAdapter
        } else {
            holder.binding.collageList.adapter = storedAdapter
        }

    }

}
