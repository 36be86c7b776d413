/*
 * Shows one downloaded sticker pack, passed in through the "stickerBean" intent extra, and lets
 * the user add it to WhatsApp, edit with it, rename it or delete it. The view model holds the pack
 * and its item paths. Coroutine helpers launched on viewModelScope load or change that state.
 * LiveData observers carry the results back: pathList goes to the list adapter, deleteDone closes
 * the screen, and importIntent starts the import activity. Opening PictureActivity goes through
 * the image-permission check in requestPermissionThen first.
 */
package com.jalvavio.view

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.lifecycle.viewModelScope
import app.editor.StickerDetailListener
import app.editor.StickerMyListUpdater
import app.editor.StickerPermissionCallback
import logging.Logger
import app.singleton.AppSingleton
import click.ViewClickBinder
import app.viewmodel.coroutines.StickerItemListInitializer
import app.viewmodel.coroutines.StickerPageDeleteCoroutine
import app.viewmodel.coroutines.StickerRenameCoroutine
import ads.AnalyticsTracker
import analytics2.analytics
import kotlinx.coroutines.launch
import com.google.firebase.analytics.FirebaseAnalytics
import com.hjq.permissions.XXPermissions
import com.jalvavio.R
import com.jalvavio.adapter.StickerMyItemAdapter
import com.jalvavio.databinding.ActivityStickerMyDetailsBinding
import com.jalvavio.dialog.DraftRenameDialog
import com.jalvavio.dialog.EditStickerPageDialog
import com.jalvavio.dialog.StickerPageDelTipDialog
import com.jalvavio.viewmodel.StickerMyDetailsViewModel
import com.mimeria.base.common.BaseActivity
import com.mimeria.net.data.db.bean.StickerDownloadBean

/**
 * Supplies its layout id and view model class to BaseActivity through getContentLayoutId2 and
 * getViewModelClass. All wiring is done in onAfterCreate.
 */
class StickerMyDetailsActivity : BaseActivity<ActivityStickerMyDetailsBinding, StickerMyDetailsViewModel>() {

    lateinit var firebaseAnalytics: FirebaseAnalytics

    /**
     * Created with an empty list in onAfterCreate and null before that.
     */
    var itemAdapter: StickerMyItemAdapter? = null

    @SuppressLint("InlinedApi")
    val permissions: Array<String> = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        arrayOf(
            Manifest.permission.READ_MEDIA_IMAGES
        )
    } else {
        arrayOf(
            Manifest.permission.READ_MEDIA_IMAGES,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
        )
    }

    companion object {
        // Runs the action right away when the image permissions are granted, otherwise asks for them first
        fun requestPermissionThen(activity: StickerMyDetailsActivity, action: () -> Unit) {
            // Before API 23 there are no runtime permissions, so the action runs directly without
            // a request.
            if (!XXPermissions.isGranted(activity, activity.permissions) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                XXPermissions.with(activity)
                    .permission(activity.permissions)
                    .request(StickerPermissionCallback(action, activity))
            } else {
                action.invoke()
            }
        }
    }

    override fun initView() {
        // Binds the view model into the layout's data-binding variable so views can read it.
        mBinding.setViewModel(viewModel)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // 200 is the request code used when importIntent is started below. Only that result is
        // handled, and it is just logged with any "validation_error" extra, whatever resultCode
        // is.
        if (requestCode == 200) {
            val validationError = data?.getStringExtra("validation_error")
            Logger.log("==============add canceled :$validationError")
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloads the item list every time the screen comes back to the foreground, for example
        // after PictureActivity. On first start this runs in addition to the load launched in
        // onAfterCreate.
        viewModel.viewModelScope.launch { StickerItemListInitializer(viewModel).initialize() }
    }

    override fun onAfterCreate(savedInstanceState: Bundle?) {
        // Without a "stickerBean" extra the sticker is not set and no load is launched here;
        // onResume still launches one.
        intent.extras?.let { extras ->

            extras.getSerializable("stickerBean")?.let { sticker ->
                viewModel.apply {
                    // The cast throws ClassCastException if the extra holds any other Serializable
                    // type.
                    this.sticker.value = sticker as StickerDownloadBean
                    viewModelScope.launch { StickerItemListInitializer(this@apply).initialize() }
                }
            }
        }
        firebaseAnalytics = AppSingleton.instance.analytics
        firebaseAnalytics.logEvent("my_sticker_detail", bundleOf("method" to "我的贴纸包详情"))

        itemAdapter = StickerMyItemAdapter(this, arrayListOf())
        mBinding.recyclerView.adapter = itemAdapter
        // itemAdapter was assigned just above, so the non-null assertion holds here.
        itemAdapter!!.setOnItemToucherListener(StickerDetailListener(this))

        // Every new pathList value is handed to StickerMyListUpdater, which receives this
        // activity.
        viewModel.pathList.observe(this, StickerMyListUpdater(this))
        // The pack is gone once deleteDone is set, so the screen closes.
        viewModel.deleteDone.observe(this) { finish() }

        ViewClickBinder.bind(mBinding.backImage) {
            finish()
        }

        ViewClickBinder.bind(mBinding.container) {

            // If no sticker has been set, the click does nothing and logs no events.
            val sticker = viewModel.sticker.value
            if (sticker != null) {

                firebaseAnalytics.logEvent("my_sticker_share", bundleOf("method" to "我的贴纸分享到whatapp"))
                AnalyticsTracker.logEvent("my_sticker_detail_share")
                AnalyticsTracker.logEvent("my_sticker_detail", "my_sticker_detail_share")
                viewModel.addToWhatsApp(sticker)
            }
        }

        ViewClickBinder.bind(mBinding.descriptionText) {

            requestPermissionThen(this) {

                AnalyticsTracker.logEvent("my_sticker_use")
                // Opens PictureActivity in edit mode with this pack's id as the default. stickerId
                // is null if no sticker was set.
                val intent = Intent(this@StickerMyDetailsActivity, PictureActivity::class.java)
                val stickerId = viewModel.sticker.value?.id
                val bundle = bundleOf(
                    "ChooseType" to "ChooseTypeEdit",
                    "defaultType" to "defaultSticker",
                    "defaultId" to stickerId
                )

                intent.putExtras(bundle)
                startActivity(intent)
            }
        }

        // The view model emits a prepared Intent here. It is started with request code 200, which
        // onActivityResult matches. Any throwable, such as no activity found to handle it, is only
        // logged.
        viewModel.importIntent.observe(this) {
            try {
                startActivityForResult(it, 200)
            } catch (throwable: Throwable) {
                Logger.log("导入表情包异常：${throwable.message}")
            }
        }

        ViewClickBinder.bind(mBinding.coverImage) {

            // The edit dialog offers delete and rename. Delete first asks for confirmation, then
            // runs deletePage; the deleteDone observer above closes the screen afterwards.
            val dialog = EditStickerPageDialog()
            dialog.onDelete = {
                val delDialog = StickerPageDelTipDialog()
                delDialog.message = getString(R.string.del_sticker_page_tip_click)
                delDialog.setOnConfirmListener {
                    AnalyticsTracker.logEvent("my_sticker_detail_packdel")
                    AnalyticsTracker.logEvent("my_sticker_detail", "my_sticker_detail_packdel")
                    viewModel.viewModelScope.launch { StickerPageDeleteCoroutine(viewModel).deletePage() }
                }
                delDialog.show(supportFragmentManager, "delStickerPage")
            }

            // The rename dialog starts with the current name and is capped at 30 characters. The
            // chosen name is passed to StickerRenameCoroutine.
            dialog.onRename = {
                val renameDialog = DraftRenameDialog()
                renameDialog.draftName = viewModel.sticker.value!!.name
                renameDialog.maxLength = 30
                renameDialog.onRenameListener = { newName ->
                    AnalyticsTracker.logEvent("my_sticker_detail_rename")
                    AnalyticsTracker.logEvent("my_sticker_detail", "my_sticker_detail_rename")
                    viewModel.viewModelScope.launch { StickerRenameCoroutine(viewModel, newName).rename() }
                }
                renameDialog.show(supportFragmentManager, "editStickerPageRename")
            }

            dialog.show(supportFragmentManager, "stickerPageEdit")
        }

        // Logs the screen-open event through two AnalyticsTracker overloads. This matches the
        // name-only and name-plus-label pairs logged for share, delete and rename above.
        AnalyticsTracker.logEvent("my_sticker_detail", null, null)
        AnalyticsTracker.logEvent("my_sticker_detail", "my_sticker_detail", null)
    }

    override fun getContentLayoutId2(): Int {
        return R.layout.activity_sticker_my_details
    }

    override fun getViewModelClass(): Class<StickerMyDetailsViewModel> {
        return StickerMyDetailsViewModel::class.java
    }
}
