/*
 * Shows the saved image and offers ways to leave or share it. The bitmap arrives as a sticky event
 * on the "bitmapSave" channel and is handed to a StickerObserver. A banner ad is set up only when
 * none has loaded yet, and it is destroyed on exit. Click handlers close this screen, close the
 * editor screens too, or share the image.
 */
package com.jalvavio.view

import ads.AdStateHolder
import android.graphics.Bitmap
import android.os.Bundle
import app.editor.ImageSaveAdInitializer
import app.editor.StickerObserver
import ext.onClick as bindClick
import com.jeremyliao.liveeventbus.LiveEventBus
import com.jalvavio.MyApplication
import com.jalvavio.R
import com.jalvavio.databinding.ActivityImageSaveBinding
import com.jalvavio.viewmodel.ImageSaveViewModel
import kotlinx.coroutines.launch
import androidx.lifecycle.lifecycleScope

class ImageSaveActivity : CommonActivity<ActivityImageSaveBinding, ImageSaveViewModel>() {
    companion object {
        const val DEFAULT_MODE = 0
    }

    override fun getContentLayoutId(): Int {
        return R.layout.activity_image_save
    }

    override fun getViewModelClass(): Class<ImageSaveViewModel> {
        return ImageSaveViewModel::class.java
    }

    override fun initView() {
        mBinding.setViewModel(mViewModel)
    }

    override fun onDestroy() {
        // Any exception from destroying the ad is dropped, so super.onDestroy always runs.
        runCatching {
            mBinding.adView.destroy()
        }
        super.onDestroy()
    }

    override fun initData() {
        val stickerObserver = StickerObserver(this, DEFAULT_MODE)
        // Because observeSticky is sticky, it delivers the bitmap posted before this activity
        // started observing, and observation ends with this lifecycle.
        LiveEventBus.get("bitmapSave", Bitmap::class.java).observeSticky(this, stickerObserver::onChanged)
    }

    override fun onAfterCreate(savedInstanceState: Bundle?) {
        super.onAfterCreate(savedInstanceState)
        // Ad setup is skipped when the shared flag says an ad has loaded; a null value counts as
        // not loaded.
        if (AdStateHolder.loadedLiveData.value != true) {
            lifecycleScope.launch { ImageSaveAdInitializer.initAd(this@ImageSaveActivity) }
        }
        mBinding.imageView.bindClick {
            finish()
        }

        mBinding.textView4.bindClick {
            // Closes each editing screen that could have led here, then this one.
            MyApplication.instance!!.finishActivity(ImageEditActivity::class.java)
            MyApplication.instance!!.finishActivity(MoreImageEditActivity::class.java)
            MyApplication.instance!!.finishActivity(TemplateEditActivity::class.java)
            MyApplication.instance!!.finishActivity(LongChartActivity::class.java)
            MyApplication.instance!!.finishActivity(FreePuzzleActivity::class.java)
            MyApplication.instance!!.finishActivity(AiImageEditActivity::class.java)
            finish()
        }

        mBinding.textView5.bindClick {
            // Each fixed share button passes one package name to target that app.
            mViewModel.shareImage("com.whatsapp", this)
        }

        mBinding.textView2.bindClick {
            mViewModel.shareImage("com.instagram.android", this)
        }

        mBinding.textView.bindClick {
            mViewModel.shareImage("com.facebook.katana", this)
        }

        mBinding.textView3.bindClick {
            // No target package: let the user pick the app to share with
            mViewModel.shareImage(null, this)
        }
    }
}
