/*
 * Shows image buckets and a three-column image grid so the user can pick a picture, then opens the
 * edit or sticker-creation screen according to the "ChooseType" extra. initData launches
 * LoadPicturesBlock in the view model's scope. onAfterCreate builds both adapters with helper
 * touch listeners and an imageInfoList observer that receive the activity. Each postedFlag
 * emission then triggers navigation and closes this screen.
 */
package com.jalvavio.view

import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.GridLayoutManager
import com.google.firebase.analytics.FirebaseAnalytics
import com.jalvavio.R
import com.jalvavio.databinding.ActivityPictureBinding
import com.jalvavio.databinding.ItemBucketImageBinding
import com.jalvavio.databinding.ItemImageBinding
import com.jalvavio.viewmodel.PictureViewModel
import com.jalvavio.widget.SpaceItemDecoration
import com.mimeria.base.adapter.BindingAdapter
import com.mimeria.net.data.ImageData
import com.mimeria.net.data.ImageInfo
import ads.AnalyticsTracker
import app.editor.PictureImagesCallback
import app.editor.PictureItemClickListener
import app.editor.PictureSecondClickListener
import app.singleton.AppSingleton
import analytics2.analytics
import app.viewmodel.coroutines.LoadPicturesBlock
import ext.onClick as clicks
import kotlinx.coroutines.launch
import util.DpUtil

class PictureActivity : CommonActivity<ActivityPictureBinding, PictureViewModel>() {

    /**
     * Public lateinit fields set in onAfterCreate; touching them before then throws.
     */
    lateinit var imageAdapter: BindingAdapter<ImageInfo, ItemImageBinding>
    lateinit var bucketAdapter: BindingAdapter<ImageData, ItemBucketImageBinding>
    lateinit var firebaseAnalytics: FirebaseAnalytics

    override fun getContentLayoutId(): Int = R.layout.activity_picture

    override fun getViewModelClass(): Class<PictureViewModel> = PictureViewModel::class.java

    override fun initView() {
        binding.setViewModel(viewModel)
    }

    override fun initData() {
        viewModel.viewModelScope.launch(block = LoadPicturesBlock(viewModel))
    }

    override fun onAfterCreate(savedInstanceState: Bundle?) {
        super.onAfterCreate(savedInstanceState)

        firebaseAnalytics = AppSingleton.instance.analytics

        // Kept in the view model so the postedFlag observer can choose the destination later.
        viewModel.chooseType.value = intent.extras?.getString("ChooseType")

        // Built first and attached to stickerList below; the bucket adapter goes to pictureList.
        imageAdapter = BindingAdapter<ImageInfo, ItemImageBinding>(
            this,
            4,
            arrayListOf(),
            R.layout.item_image
        ).apply {
            setOnItemToucherListener(PictureSecondClickListener(this@PictureActivity))
        }

        val gridLayoutManager = GridLayoutManager(this@PictureActivity, 3)
        binding.stickerList.apply {
            layoutManager = gridLayoutManager
            adapter = imageAdapter
            // The spacing is 15 times the system display density, passed to dpToPx; with a density
            // of 2, dpToPx receives 30.
            addItemDecoration(
                SpaceItemDecoration(
                    DpUtil.dpToPx(15 * Resources.getSystem().displayMetrics.density),
                    gridLayoutManager.spanCount
                )
            )
        }

        viewModel.imageInfoList.observe(this, PictureImagesCallback(this))

        bucketAdapter = BindingAdapter<ImageData, ItemBucketImageBinding>(
            this,
            4,
            arrayListOf(),
            R.layout.item_bucket_image
        ).apply {
            binding.pictureList.adapter = this
            setOnItemToucherListener(PictureItemClickListener(this@PictureActivity))
        }

        // The emitted value is ignored; any change routes by chooseType. A value already set when
        // observing starts is delivered too.
        viewModel.postedFlag.observe(this) {
            if (viewModel.chooseType.value == "ChooseTypeEdit") {
                firebaseAnalytics.run {
                    logEvent("picture_select", null)
                }
                AnalyticsTracker.logEvent("picture_select")
                AnalyticsTracker.logValue("picture_select", "")
                startActivity(
                    Intent(this@PictureActivity, ImageEditActivity::class.java).apply {
                        putExtras(
                            bundleOf(
                                "defaultType" to intent.extras?.getString("defaultType"),
                                "defaultId" to intent.extras?.getString("defaultId")
                            )
                        )
                    }
                )
            } else if (viewModel.chooseType.value == "ChooseTypeSticker") {
                // Other chooseType values open nothing, yet the activity still finishes below.
                startActivity(Intent(this@PictureActivity, CreateStickerActivity::class.java))
            }
            finish()
        }
        binding.imageView.clicks {
            finish()
        }

        binding.titleText.clicks {
            if (viewModel.imageInfoList.value.isNullOrEmpty()) return@clicks

            // The !! throws if flagState has no value yet.
            viewModel.flagState.value = !viewModel.flagState.value!!
        }
    }
}
