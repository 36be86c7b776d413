/*
 * Shows a chosen AI filter and lets the user pick one of their pictures to apply it to. The
 * filter's title and image sit in an app bar sized to half the screen, and a banner ad loads when
 * ads are active. The view model loads the pictures in initData. Its imageInfoList feeds a
 * three-column grid through AiPictureImagesCallback, and taps on the bucket list go to
 * AiPictureItemClickListener. Confirming posts the selected ImageInfo on the event bus, opens
 * AiImageEditActivity with the same filter title and id, and closes this screen.
 */
package com.jalvavio.view

import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.GridLayoutManager
import ads.AdStateHolder
import ads.AnalyticsTracker
import app.editor.AdEventLogger
import app.editor.AiPictureImagesCallback
import app.editor.AiPictureItemClickListener
import app.editor.AiPictureSecondClickListener
import app.viewmodel.coroutines.LoadPicturesBlock
import com.bumptech.glide.Glide
import com.google.android.gms.ads.AdRequest
import com.jeremyliao.liveeventbus.LiveEventBus
import com.jalvavio.MyApplication
import com.jalvavio.R
import com.jalvavio.adapter.ChooseImageTemplateAdapter
import com.jalvavio.databinding.ActivityAiPictureBinding
import com.jalvavio.databinding.ItemBucketImageBinding
import com.jalvavio.viewmodel.AiPictureViewModel
import com.jalvavio.widget.SpaceItemDecoration
import com.mimeria.base.adapter.BindingAdapter
import com.mimeria.base.common.BaseActivity
import com.mimeria.net.data.ImageData
import com.mimeria.net.data.ImageInfo
import ext.onClick as click
import kotlinx.coroutines.launch
import kotlin.math.roundToInt

class AiPictureActivity :
    BaseActivity<ActivityAiPictureBinding, AiPictureViewModel>() {
    /**
     * Both adapters are created in onAfterCreate, so reading either one before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var bucketAdapter: BindingAdapter<ImageData, ItemBucketImageBinding>
    lateinit var chooseAdapter: ChooseImageTemplateAdapter
    val heightRatio = 0.5f

    /**
     * Each extra is read once, on first access. The !! throws if the activity was started with no
     * extras at all, while a missing key only yields null.
     */
    val filterTitle by lazy {
        intent.extras!!.getString(
            "AIFilterTitle"
        )
    }
    val filterId by lazy {
        intent.extras!!.getString(
            "AIFilterId"
        )
    }
    val filterUri by lazy {
        intent.extras!!.getString(
            "AIFilterUri"
        )
    }

    override fun getContentLayoutId2(): Int = R.layout.activity_ai_picture

    override fun getViewModelClass(): Class<AiPictureViewModel> = AiPictureViewModel::class.java

    override fun initView() {
        mBinding.setViewModel(viewModel)
    }

    override fun onAfterCreate(savedInstanceState: Bundle?) {
        mBinding.textViewSecond.text = filterTitle

        // 仅在启用广告且未处于免广告状态时加载
        if (MyApplication.initialized && AdStateHolder.loadedLiveData.value != true) {
            mBinding.adView.loadAd(AdRequest.Builder().build())
            mBinding.adView.adListener = AdEventLogger()
        }

        Glide.with(this).load(filterUri).into(mBinding.imageViewFourth)

        // 设置高度为屏幕的一半
        val appBarLayout = mBinding.appBarLayout
        // System metrics give the full display height rather than this window's. With a 2000 px
        // screen and a ratio of 0.5, the app bar becomes 1000 px.
        val displayMetrics = Resources.getSystem().displayMetrics
        val screenHeight = displayMetrics.heightPixels
        val targetHeight = screenHeight * heightRatio

        val layoutParams = appBarLayout.layoutParams
        layoutParams.height = targetHeight.roundToInt()
        // The params are assigned back so the view picks up the new height.
        appBarLayout.layoutParams = layoutParams

        mBinding.imageViewSecond.click {
            // 关闭
            finish()
        }

        mBinding.imageViewFirst.click {
            // 取消
            finish()
        }

        mBinding.textViewFirst.click {
            // 相册
            if (viewModel.imageInfoList.value.isNullOrEmpty()) {
                return@click
            }

            // 取反
            viewModel.flagState.value = !viewModel.flagState.value!!
        }

        mBinding.imageViewThird.click {
            // 确定
            val position = viewModel.selectedIndex ?: return@click
            AnalyticsTracker.logEvent("aiphoto_select")
            // This is posted before the edit screen starts. `position` must be a valid index into
            // the loaded `imageInfoList`.
            LiveEventBus.get("imageInfo", ImageInfo::class.java)
                .post(viewModel.imageInfoList.value!![position])
            val intent = Intent(this, AiImageEditActivity::class.java)
            val bundle = bundleOf(
                "AIFilterTitle" to filterTitle,
                "AIFilterId" to filterId
            )
            intent.putExtras(bundle)
            startActivity(intent)
            // Finishing takes this picker off the back stack, so pressing back from the editor
            // skips it.
            finish()
        }

        chooseAdapter = ChooseImageTemplateAdapter(this, mutableListOf<ImageInfo>())
        chooseAdapter.setOnItemToucherListener(AiPictureSecondClickListener(this))

        val gridLayoutManager = GridLayoutManager(this, 3)
        val itemSpacing =
            (Resources.getSystem().displayMetrics.density * 16).roundToInt()// 16dp 的间距
        val itemDecoration = SpaceItemDecoration(itemSpacing, gridLayoutManager.spanCount)

        mBinding.recyclerViewSecond.apply {
            layoutManager = gridLayoutManager
            adapter = chooseAdapter
            addItemDecoration(itemDecoration)
        }

        viewModel.imageInfoList.observe(this, AiPictureImagesCallback(this))

        bucketAdapter = BindingAdapter(this, 4, mutableListOf<ImageData>(), R.layout.item_bucket_image)
        mBinding.recyclerViewFirst.adapter = bucketAdapter
        bucketAdapter.setOnItemToucherListener(AiPictureItemClickListener(this))
    }

    override fun initData() {
        // Loading runs in viewModelScope, so it is cancelled when the view model is cleared.
        viewModel.viewModelScope.launch(block = LoadPicturesBlock(viewModel))
    }

    override fun onDestroy() {
        // The banner's resources are released before the base activity's own teardown.
        mBinding.adView.destroy()
        super.onDestroy()
    }
}
