/*
 * Shows the user's own stickers in a pull-to-refresh list and puts sticker creation behind a media
 * permission check. The container and the empty-state add button both go through
 * requestPermissions, which runs a StickerMyCreateAction only once the permissions are held.
 * Loading is started by launching InitStickerMyPageDataContinuation in the view model's scope on
 * every resume and on pull-to-refresh. Results come back through the downloads and importIntent
 * LiveData observed in initView, and import intents go out through a launcher registered at
 * construction.
 */
package com.jalvavio.view

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.content.res.Resources
import android.os.Build
import android.view.View

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope

import com.google.firebase.analytics.FirebaseAnalytics
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.jalvavio.R
import com.jalvavio.adapter.StickerMyAdapter
import com.jalvavio.databinding.FragmentMyStickerPageBinding
import com.jalvavio.viewmodel.StickerMyPageViewModel
import com.scwang.smart.refresh.footer.BallPulseFooter
import com.scwang.smart.refresh.header.MaterialHeader
import com.mimeria.base.common.FmBaseFragment

import analytics2.analytics
import app.singleton.AppSingleton
import app.editor.StickerMyPageListUpdater
import app.editor.StickerMyCreateAction
import app.viewmodel.coroutines.InitStickerMyPageDataContinuation
import app.editor.StickerMyPageClickListener
import ext.onClick
import logging.Logger

import kotlinx.coroutines.launch

/**
 * 我的表情包
 *
 */
class StickerMyPageFragment : FmBaseFragment<FragmentMyStickerPageBinding, StickerMyPageViewModel>() {
    /**
     * Created in initView with an empty list, so it is null until the view is set up.
     */
    var stickerAdapter: StickerMyAdapter? = null
    lateinit var firebaseAnalytics: FirebaseAnalytics

    /**
     * Below API 29 the write-storage permission is requested as well; from 29 on only
     * READ_MEDIA_IMAGES is asked for.
     */
    @SuppressLint("InlinedApi")
    val mediaPermissions = if (Build.VERSION.SDK_INT < 29) {
        arrayOf(
            Manifest.permission.READ_MEDIA_IMAGES,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
    } else {
        arrayOf(
            Manifest.permission.READ_MEDIA_IMAGES
        )
    }

    /**
     * 导入表情包的跳转
     */
    val resultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { }

    override fun bindViewModel() {
        mBinding.setViewModel(viewModel)
    }

    override fun initView(view: View) {
        firebaseAnalytics = AppSingleton.instance.analytics

        mBinding.container.onClick { requestPermissions(mediaPermissions, StickerMyCreateAction(this)) }
        // 默认创建按钮
        mBinding.emptyStickerBinding.btnAdd.onClick { requestPermissions(mediaPermissions, StickerMyCreateAction(this)) }
        val header = MaterialHeader(mActivity)
        header.setColorSchemeResources(R.color.gray_b0)
        mBinding.refreshLayout.setRefreshHeader(header)
        val footer = BallPulseFooter(mActivity)
        // Turns 30 dp into pixels, e.g. density 3.0 gives a 90 px minimum footer height.
        footer.minimumHeight = (30 * Resources.getSystem().displayMetrics.density).toInt()
        footer.setAnimatingColor(ContextCompat.getColor(mActivity!!, R.color.color_E6E6E6))
        mBinding.refreshLayout.setRefreshFooter(footer)
        mBinding.refreshLayout.setOnRefreshListener {
            // Pull-to-refresh reruns the same load that onResume starts.
            viewModel.viewModelScope.launch { InitStickerMyPageDataContinuation(viewModel) }
        }
        // list recyclerView
        stickerAdapter = StickerMyAdapter(mActivity!!, ArrayList())
        mBinding.recyclerView.adapter = stickerAdapter
        // Item animations are turned off, so list updates are drawn without animating.
        mBinding.recyclerView.itemAnimator = null
        stickerAdapter!!.setOnItemToucherListener(StickerMyPageClickListener(this))
        viewModel.downloads.observe(this, Observer(StickerMyPageListUpdater(this)))
        viewModel.importIntent.observe(this, Observer<Intent> { intent ->
            runCatching {
                // A failed launch, such as no activity to handle the intent, is logged instead of
                // crashing the page.
                resultLauncher.launch(intent)
            }.exceptionOrNull()?.let { e ->
                Logger.log("导入表情包异常：${e.message}")
            }
        })
    }

    /**
     * The action runs at once if every permission is already granted, or below API 23 where there
     * are no runtime permissions; otherwise it waits for the request result.
     */
    fun requestPermissions(permisions: Array<String>, action: () -> Unit) {
        // 检查权限
        if (XXPermissions.isGranted(mActivity!!, permisions) || Build.VERSION.SDK_INT < 23) {
            action()
        } else {
            // 请求权限
            XXPermissions.with(this@StickerMyPageFragment).permission(permisions)
                .request(object : OnPermissionCallback {
                    override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                        // When the user has denied the request permanently, the system settings
                        // page is opened instead of asking again.
                        if (never) {
                            XXPermissions.startPermissionActivity(mActivity!!, permissions)
                        }
                    }

                    override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                        // A partial grant does nothing; the action needs every requested
                        // permission.
                        if (all) {
                            action()
                        }
                    }
                })
        }
    }

    override fun getLayoutId() = R.layout.fragment_my_sticker_page

    override fun getViewModelClass() = StickerMyPageViewModel::class.java
    override fun shouldLoadLazily(): Boolean {
        return false
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the launcher registered at construction when the fragment is destroyed.
        resultLauncher.unregister()
    }

    override fun onResume() {
        // Loading on every resume brings the list up to date after returning from other screens.
        super.onResume()
        // 刷新界面
        viewModel.viewModelScope.launch { InitStickerMyPageDataContinuation(viewModel) }
    }
}
