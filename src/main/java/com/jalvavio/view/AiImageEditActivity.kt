/*
 * A screen that applies an AI filter, selected by intent extras, to an image and then saves the
 * result, gating both steps behind ads, a daily free count or a VIP purchase. The input image
 * arrives as a sticky ImageInfo event handled by ImageObserver, while the view model's LiveData
 * drives the UI: resultBitmap fills the second image view, loadingState starts and stops the scan
 * animation, and previewBitmap triggers the save flow. The textViewFirst click reads loadingState:
 * 0 means create and 2 means save. Both the back key and imageViewFirst route through the draft
 * dialog, whose listener is the only place that calls finish.
 */
package com.jalvavio.view

import android.animation.ObjectAnimator
import android.content.Intent
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.os.Bundle
import android.view.KeyEvent
import com.bumptech.glide.Glide
import com.google.android.gms.ads.AdRequest
import com.jeremyliao.liveeventbus.LiveEventBus
import com.jalvavio.MyApplication
import com.jalvavio.R
import com.jalvavio.databinding.ActivityAiImageEditBinding
import com.jalvavio.dialog.AiCreateDialog
import com.jalvavio.dialog.AiSaveDialog
import com.jalvavio.dialog.SaveDraftDialog
import com.jalvavio.viewmodel.AiImageEditViewModel
import com.tencent.mmkv.MMKV
import com.mimeria.base.common.BaseActivity
import com.mimeria.net.data.ImageInfo
import ads.AdStateHolder
import ads.AnalyticsTracker
import ads.InterstitialAdManager
import app.editor.AdLoadCallback
import app.editor.ImageObserver
import logging.Logger
import click.ViewClickBinder.bindClick
import java.text.SimpleDateFormat
import java.util.Date

class AiImageEditActivity : BaseActivity<ActivityAiImageEditBinding, AiImageEditViewModel>() {

    /**
     * These public fields are not assigned in this class; the scan animation reads scanStartY and
     * scanDistance as its start and travel distance.
     */
    var imageWidth: Int = 0
    var scanDistance: Int = 0
    var scanAnimator: ObjectAnimator? = null
    var scanStartY: Float = 0f

    override fun initView() {
        binding.setViewModel(viewModel)
    }

    override fun onDestroy() {
        // The banner ad and any running scan animator are released before the base class tears the
        // activity down.
        binding.adView.destroy()
        scanAnimator?.cancel()
        super.onDestroy()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Back is consumed and never calls super, so the screen closes only when the draft
        // dialog's listener calls finish.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            showSaveDraftDialog()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun initData() {
        LiveEventBus.get("imageInfo", ImageInfo::class.java)
            .observeSticky(this, ImageObserver(this, DEFAULT_INDEX))
        viewModel.resultBitmap.observe(this) {
            Glide.with(binding.imageViewSecond).load(it).into(binding.imageViewSecond)
        }
        viewModel.loadingState.observe(this) { state ->
            // State 1: generation is running, so the scan line is animated
            if (state == 1) {
                // The scan line moves from scanStartY to scanStartY + scanDistance every 2 seconds
                // and repeats until loadingState leaves 1; for example, a start of 100 and a
                // distance of 500 sweeps it from 100 to 600.
                scanAnimator = ObjectAnimator.ofFloat(
                    binding.imageViewFourth,
                    "translationY",
                    scanStartY,
                    scanStartY + scanDistance
                ).apply {
                    duration = 2000
                    repeatCount = ObjectAnimator.INFINITE
                }
                scanAnimator?.start()
            } else {
                scanAnimator?.cancel()
            }
        }
        // previewBitmap is set only by the watermark branch below, so this observer sends the
        // watermarked copy, unlike saveAndOpenResult, which sends resultBitmap itself.
        viewModel.previewBitmap.observe(this) {
            viewModel.recordSaveUsage()
            AnalyticsTracker.logEvent("aiphoto_saved")
            LiveEventBus.get("bitmapSave", Bitmap::class.java).post(it)
            val intent = Intent(this@AiImageEditActivity, ImageSaveActivity::class.java)
            startActivity(intent)
        }
    }

    /**
     * This save path is used when saving is free or after an interstitial ad, and it posts the
     * unwatermarked result for ImageSaveActivity to pick up.
     */
    private fun saveAndOpenResult() {
        viewModel.recordSaveUsage()
        AnalyticsTracker.logEvent("aiphoto_saved")
        LiveEventBus.get("bitmapSave", Bitmap::class.java).post(viewModel.resultBitmap.value)
        val intent = Intent(this@AiImageEditActivity, ImageSaveActivity::class.java)
        startActivity(intent)
    }

    override fun onAfterCreate(savedInstanceState: Bundle?) {
        // A missing extra leaves filterId as an empty string instead of null.
        viewModel.filterId = intent.extras?.getString("AIFilterId") ?: ""
        binding.textViewSecond.text = intent.extras?.getString("AIFilterTitle")
        val adView = binding.adView
        // The banner loads only after app initialization and while loadedLiveData is not true.
        if (MyApplication.initialized && AdStateHolder.loadedLiveData.value != true) {
            adView.loadAd(AdRequest.Builder().build())
            adView.setAdListener(AdLoadCallback())
        }
        bindClick(binding.imageViewFirst) {
            showSaveDraftDialog()
        }
        bindClick(binding.textViewFirst) {
            val showAiCreateDialog = {
                AiCreateDialog().apply {
                    onAdClickListener = {
                        InterstitialAdManager.showInterstitial(this@AiImageEditActivity) {
                            viewModel.createAiImage()
                        }
                    }
                    onJoinVipClickListener = {
                        this@AiImageEditActivity.startActivity(Intent(this@AiImageEditActivity, VipPayActivity::class.java))
                    }
                }.show(supportFragmentManager, "createAi")
            }
            val showAiSaveDialog = { isFree: Boolean ->
                if (isFree) {
                    saveAndOpenResult()
                } else {
                    AiSaveDialog().apply {
                        onAdClickListener = {
                            InterstitialAdManager.showInterstitial(this@AiImageEditActivity) {
                                saveAndOpenResult()
                            }
                        }
                        onSaveWatermarkClickListener = {
                            AnalyticsTracker.logEvent("aiphoto_dsave")
                            runCatching {
                                // A null resultBitmap makes these non-null assertions throw, and
                                // runCatching sends the exception to onFailure, so previewBitmap
                                // stays unchanged and nothing is saved.
                                val width = viewModel.resultBitmap.value!!.width
                                val height = viewModel.resultBitmap.value!!.height
                                val bitmap = Bitmap.createBitmap(width, height, viewModel.resultBitmap.value!!.config)
                                val canvas = Canvas(bitmap)
                                canvas.drawBitmap(viewModel.resultBitmap.value!!, 0f, 0f, viewModel.paintHolder.value)
                                val watermark = BitmapFactory.decodeResource(
                                    viewModel.getApplication<MyApplication>().resources,
                                    R.mipmap.watermark_logo
                                )
                                // The margins are 21 dp on the right and 5 dp on the bottom,
                                // converted with the system density. With density 3, a 1024×1024
                                // result and a 120×40 logo, left = 1024 − 120 − 63 = 841 and top =
                                // 1024 − 40 − 15 = 969.
                                val density = Resources.getSystem().displayMetrics.density
                                // Watermark goes to the bottom-right corner, or to the origin when the image is too small
                                val left = if (bitmap.width > 21 * density + watermark.width) {
                                    bitmap.width - watermark.width - 21 * density
                                } else {
                                    0f
                                }
                                val top = if (bitmap.height > 5 * density + watermark.height) {
                                    bitmap.height - watermark.height - 5 * density
                                } else {
                                    0f
                                }
                                canvas.drawBitmap(watermark, left, top, viewModel.paintHolder.value)
                                // The logo is already drawn into the new bitmap, so its own pixels
                                // can be freed right away.
                                if (!watermark.isRecycled) {
                                    watermark.recycle()
                                }
                                bitmap
                            }.onSuccess { bitmap ->
                                viewModel.previewBitmap.value = bitmap
                            }.onFailure { e ->
                                Logger.log("============================" + e.message)
                            }
                        }
                        onJoinVipClickListener = {
                            this@AiImageEditActivity.startActivity(Intent(this@AiImageEditActivity, VipPayActivity::class.java))
                        }
                    }.show(supportFragmentManager, "saveAi")
                }
            }
            // Any loadingState other than 0 or 2, including 1 while generation runs and null,
            // makes the click do nothing.
            when (viewModel.loadingState.value) {
                0 -> {
                    AnalyticsTracker.logEvent("aiphoto_create")
                    // Free use is limited to three times a day
                    val isFree = if (AdStateHolder.loadedLiveData.value == true) {
                        true
                    } else {
                        val localTime = MMKV.e()!!.d("AiHttpTime", "")
                        val currentDate = SimpleDateFormat("yyyy-MM-dd").format(Date(System.currentTimeMillis()))
                        if (currentDate == localTime) MMKV.e()!!.b("AiHttpCount", 0) < 3 else true
                    }
                    if (isFree) {
                        viewModel.createAiImage()
                    } else {
                        showAiCreateDialog()
                    }
                }
                2 -> {
                    AnalyticsTracker.logEvent("aiphoto_save")
                    // The save quota follows the same rule using the AiSaveTime and AiSaveCount
                    // keys. A free save skips the dialog, while otherwise the dialog offers an ad,
                    // a watermarked save or VIP.
                    val isFree = if (AdStateHolder.loadedLiveData.value == true) {
                        true
                    } else {
                        val localTime = MMKV.e()!!.d("AiSaveTime", "")
                        val currentDate = SimpleDateFormat("yyyy-MM-dd").format(Date(System.currentTimeMillis()))
                        if (currentDate == localTime) MMKV.e()!!.b("AiSaveCount", 0) < 3 else true
                    }
                    showAiSaveDialog(isFree)
                }
                else -> {}
            }
        }
    }

    private fun showSaveDraftDialog() {
        SaveDraftDialog()
            .apply {
                // saveVisible is set to false before show. The dialog's save-draft callback simply
                // closes the screen.
                saveVisible = false
                setOnSaveDraftListener {
                    finish()
                }
            }
            .show(this@AiImageEditActivity.supportFragmentManager, "saveAiImageDraft")
    }

    override fun getContentLayoutId2(): Int = R.layout.activity_ai_image_edit

    override fun getViewModelClass(): Class<AiImageEditViewModel> = AiImageEditViewModel::class.java

    companion object {
        /**
         * This index is passed to ImageObserver together with the activity when the sticky
         * ImageInfo subscription is made.
         */
        private const val DEFAULT_INDEX = 0
    }
}
