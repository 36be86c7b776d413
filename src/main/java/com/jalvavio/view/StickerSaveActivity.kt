/*
 * Shows the result of saving a sticker as a bitmap, delivered through the "bitmapSave"
 * LiveEventBus channel. initData subscribes a StickerSaveObserver to that channel. onAfterCreate
 * starts the ad setup coroutine only when the ad has not been loaded yet. It also wires the back
 * button, and the title, which first closes CreateStickerActivity through the application.
 * onDestroy releases the ad view before calling the base class.
 */
package com.jalvavio.view

import android.graphics.Bitmap
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.jeremyliao.liveeventbus.LiveEventBus
import com.jalvavio.MyApplication
import com.jalvavio.R
import com.jalvavio.databinding.ActivityStickerSaveBinding
import com.jalvavio.viewmodel.StickerSaveViewModel
import com.mimeria.base.common.BaseActivity
import ads.AdStateHolder
import app.editor.stickerSaveAdInitCoroutine
import app.editor.StickerSaveObserver
import ext.onClick as bindClick
import kotlinx.coroutines.launch

class StickerSaveActivity : BaseActivity<ActivityStickerSaveBinding, StickerSaveViewModel>(){
     companion object{
         /**
          * Passed as the second argument of the StickerSaveObserver created in initData.
          */
         const val DEFAULT_POSITION = 0
     }
    override fun getContentLayoutId2() = R.layout.activity_sticker_save
    override fun getViewModelClass() = StickerSaveViewModel::class.java



    override fun initView() {
        binding.setViewModel(viewModel)
    }

    override fun onDestroy() {
        // runCatching swallows any exception thrown while destroying the ad view, so
        // super.onDestroy always runs.
        runCatching {
            binding.adView.destroy()
        }
        super.onDestroy()
    }

    override fun initData() {
        // observeSticky also delivers the last bitmap posted before this activity subscribed, and
        // the observer is bound to this activity's lifecycle.
        LiveEventBus.get("bitmapSave", Bitmap::class.java).observeSticky(
            this,
            StickerSaveObserver(this, DEFAULT_POSITION)::onChanged
        )
    }

    override fun onAfterCreate(savedInstanceState: Bundle?) {
        // Comparing with != true treats a null value like false, so the ad coroutine is launched
        // unless the flag is exactly true.
        if (AdStateHolder.loadedLiveData.value != true) {
            lifecycleScope.launch(
                block = { stickerSaveAdInitCoroutine(this@StickerSaveActivity) }
            )
        }
        binding.backImage.bindClick {
            finish()
        }
        binding.titleText.bindClick {
            (MyApplication.instance!! as MyApplication).finishActivity(CreateStickerActivity::class.java)
            finish()
        }
    }
}
