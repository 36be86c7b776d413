/*
 * Lists canvas templates in a RecyclerView fed by the view model's iconList, and opens
 * PictureActivity in edit mode for the tapped template. Before it opens anything, the click
 * handler checks media permissions. When they are missing on API 23 or later, it requests them and
 * hands the open action to PermissionGrantCallback; otherwise it opens at once. Each open logs an
 * analytics event carrying the template's own position value, and that value is also sent as the
 * default id.
 */
package com.jalvavio.view

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.jalvavio.R
import com.jalvavio.adapter.CanvasAllAdapter
import com.jalvavio.databinding.ActivityCanvasBinding
import com.jalvavio.viewmodel.CanvasViewModel
import com.mimeria.base.common.BaseActivity
import ads.AnalyticsTracker
import app.editor.PermissionGrantCallback
import ext.onClick as click
import com.mimeria.base.adapter.ItemClickListener

class CanvasActivity : BaseActivity<ActivityCanvasBinding, CanvasViewModel>() {

    /**
     * API 29 and above ask only for READ_MEDIA_IMAGES, while older versions also ask for
     * WRITE_EXTERNAL_STORAGE.
     */
    @SuppressLint("InlinedApi")
    val permissions = if (Build.VERSION.SDK_INT >= 29) {
        arrayOf(Permission.READ_MEDIA_IMAGES)
    } else {
        arrayOf(Permission.READ_MEDIA_IMAGES, Permission.WRITE_EXTERNAL_STORAGE)
    }

    override fun getContentLayoutId2(): Int = R.layout.activity_canvas

    override fun getViewModelClass(): Class<CanvasViewModel> = CanvasViewModel::class.java

    override fun initView() {
        mBinding.setViewModel(viewModel)
    }

    override fun onAfterCreate(savedInstanceState: Bundle?) {
        mBinding.imageView.click {
            finish()
        }

        val canvasAllAdapter = CanvasAllAdapter(this, mutableListOf())
        canvasAllAdapter.setOnItemToucherListener(object : ItemClickListener() {
            override fun onItemClick(view: View, position: Int) {
                val instance = this@CanvasActivity
                // The open action is kept as a lambda so it can either run now or be handed to the
                // permission callback.
                val clickHandler: () -> Unit = {
                    AnalyticsTracker.logEvent("shejiao_detail", canvasAllAdapter.getItem(position).position)
                    val context = canvasAllAdapter.context
                    val intent = Intent(canvasAllAdapter.context, PictureActivity::class.java)
                    intent.putExtras(
                        bundleOf(
                            "ChooseType" to "ChooseTypeEdit",
                            "defaultType" to "defaultCanvas",
                            "defaultId" to canvasAllAdapter.getItem(position).position
                        )
                    )
                    context.startActivity(intent)
                }

                if (!XXPermissions.isGranted(instance, permissions) && Build.VERSION.SDK_INT >= 23) {
                    XXPermissions.with(instance).permission(permissions)
                        .request(PermissionGrantCallback(clickHandler, instance))
                } else {
                    clickHandler()
                }
            }
        })
        mBinding.recyclerView.adapter = canvasAllAdapter
        // With no item animator, the full refresh below redraws rows without item animations.
        mBinding.recyclerView.itemAnimator = null

        // A null list clears the current items rather than leaving stale ones, and in both cases
        // the whole list is redrawn.
        viewModel.iconList.observe(this) { list ->
            if (list != null) {
                canvasAllAdapter.items = list
            } else {
                canvasAllAdapter.items.clear()
            }
            canvasAllAdapter.notifyDataSetChanged()
        }
    }

}
