/*
 * Lets the user browse image buckets, build a selection and confirm it before opening a collage,
 * stitch or free-puzzle screen. initData subscribes to sticky "listChooseImageInfo" events and
 * launches the image-list loading block in the view model's scope. onAfterCreate wires three
 * RecyclerViews: buckets, a three-column image grid and the chosen images. Their touch listeners
 * and the observers of imageInfoList and selectedImageList are helper objects that receive the
 * activity itself. The confirm handler checks the selection size, starts the next screen, posts
 * the selection on "listImageInfo" when it differs from the current bucket's list, and finishes.
 */
package com.jalvavio.view

import android.content.Intent
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.GridLayoutManager
import com.google.android.gms.ads.AdRequest
import com.jeremyliao.liveeventbus.LiveEventBus
import com.jalvavio.MyApplication
import com.jalvavio.R
import com.jalvavio.adapter.ChooseImageAdapter
import com.jalvavio.adapter.EditChooseImageAdapter
import com.jalvavio.databinding.ActivityMorePictureBinding
import com.jalvavio.databinding.ItemBucketImageBinding
import com.jalvavio.viewmodel.MorePictureViewModel
import com.jalvavio.widget.SpaceItemDecoration
import com.mimeria.base.adapter.BindingAdapter
import com.mimeria.net.data.ImageData
import ads.AdStateHolder
import ads.AnalyticsTracker
import app.editor.AdEventLogger
import app.editor.ImageItemRemoveListener
import app.editor.ImageListUpdater
import app.editor.ImagesUpdateCallback
import app.editor.MorePictureItemListener
import app.editor.MorePictureObserver
import app.editor.PictureSelectListener
import app.viewmodel.coroutines.MorePictureImageListBlock
import ext.onClick as clicks
import kotlinx.coroutines.launch
import toast.showToast

class MorePictureActivity : CommonActivity<ActivityMorePictureBinding, MorePictureViewModel>() {

    /**
     * These adapters are public lateinit fields assigned only in onAfterCreate, so reading them
     * earlier throws UninitializedPropertyAccessException.
     */
    lateinit var bucketAdapter: BindingAdapter<ImageData, ItemBucketImageBinding>
    lateinit var chooseImageAdapter: ChooseImageAdapter
    lateinit var editChooseImageAdapter: EditChooseImageAdapter

    override fun getContentLayoutId(): Int = R.layout.activity_more_picture

    override fun getViewModelClass(): Class<MorePictureViewModel> = MorePictureViewModel::class.java

    override fun initView() {
        binding.setViewModel(viewModel)
    }

    override fun onDestroy() {
        // The banner is released while the binding is still valid, before the base class tears
        // down.
        binding.adView.destroy()
        super.onDestroy()
    }

    override fun initData() {
        // observeSticky also delivers the last value posted before this subscription, not only
        // later posts.
        LiveEventBus
            .get("listChooseImageInfo", ImageData::class.java)
            .observeSticky(this, MorePictureObserver(this))

        viewModel.viewModelScope.launch(block = MorePictureImageListBlock(viewModel))
    }

    override fun onAfterCreate(savedInstanceState: android.os.Bundle?) {
        super.onAfterCreate(savedInstanceState)

        val adView = binding.adView
        // A null loadedLiveData value counts as not loaded, so the banner requests an ad unless
        // that value is exactly true.
        if (MyApplication.initialized && AdStateHolder.loadedLiveData.value != true) {
            val adRequest = AdRequest.Builder().build()
            adView.loadAd(adRequest)
            adView.adListener = AdEventLogger()
        }

        // bucketName drives the screen choice on confirm; if the "ChooseType" extra is missing it
        // stays null and no next screen is started.
        viewModel.bucketName.value = intent.extras?.getString("ChooseType")
        // Default hint, with 9 substituted into the string; it is replaced below when a defaultId
        // is present.
        binding.fourthTitle.text = resources.getString(R.string.choose_image_1_9).format(9)

        intent.extras?.let { bundle ->
            bundle.getString("defaultId")?.let { id ->
                viewModel.selectedPosition.value = id.split("_")[0].toInt()
                binding.fourthTitle.text = resources.getString(R.string.home_choose_tip).format(
                    viewModel.selectedPosition.value
                )
            }
        }

        chooseImageAdapter = ChooseImageAdapter(this, arrayListOf()).apply {
            setOnItemToucherListener(PictureSelectListener(this@MorePictureActivity))
        }

        // The spacing decoration receives the span count of 3 so it can place gaps between the
        // columns.
        val gridLayoutManager = GridLayoutManager(this@MorePictureActivity, 3)
        binding.thirdRecycler.apply {
            layoutManager = gridLayoutManager
            adapter = chooseImageAdapter
            addItemDecoration(
                SpaceItemDecoration(
                    2,
                    gridLayoutManager.spanCount
                )
            )
        }

        viewModel.imageInfoList.observe(this, ImageListUpdater(this))
        // Inside apply, this is the adapter, so secondRecycler gets it directly; the remove
        // listener is handed the activity instead.
        editChooseImageAdapter = EditChooseImageAdapter(this, arrayListOf()).apply {
            binding.secondRecycler.adapter = this
            setOnItemToucherListener(ImageItemRemoveListener(this@MorePictureActivity))
        }

        viewModel.selectedImageList.observe(this, ImagesUpdateCallback(this))

        bucketAdapter = BindingAdapter<ImageData, ItemBucketImageBinding>(
            this,
            4,
            arrayListOf(),
            R.layout.item_bucket_image
        ).also {
            binding.firstRecycler.adapter = it
            it.setOnItemToucherListener(MorePictureItemListener(this))
        }

        binding.backImage.clicks {
            finish()
        }

        binding.thirdTitle.clicks {
            // With a preset count the selection must match it exactly; otherwise at least one image is needed
            if (viewModel.selectedPosition.value != null) {
                // With a required count of 4 and 3 images chosen, the sizes differ, so the tip
                // toast is shown and the screen stays open.
                if (viewModel.selectedImageList.value.isNullOrEmpty() ||
                    viewModel.selectedImageList.value?.size != viewModel.selectedPosition.value
                ) {
                    resources.getString(R.string.home_choose_tip).format(
                        viewModel.selectedPosition.value
                    ).showToast()
                    return@clicks
                }
            } else if (viewModel.selectedImageList.value.isNullOrEmpty()) {
                resources.getString(R.string.choose_image_1_9).format(9).showToast()
                return@clicks
            }

            // An unrecognised or null bucketName starts no screen, but the code below still posts
            // and finishes.
            when (viewModel.bucketName.value) {
                "ChooseTypeCollage" -> {
                    AnalyticsTracker.run {
                        logEvent("collage_next", null, null)
                        logValue("collage_select", "")
                    }
                    startActivity(
                        Intent(this, MoreImageEditActivity::class.java).apply {
                            // Only the collage path forwards defaultId to the next screen.
                            putExtras(
                                bundleOf(
                                    "defaultId" to intent.extras?.getString("defaultId")
                                )
                            )
                        }
                    )
                }

                "ChooseTypeLongChart" -> {
                    AnalyticsTracker.run {
                        logEvent("stitch_next", null, null)
                        logValue("stitch_select", "")
                    }
                    startActivity(Intent(this, LongChartActivity::class.java))
                }

                "ChooseTypeFreePuzzle" -> {
                    AnalyticsTracker.run {
                        logEvent("freestyle_next", null, null)
                        logValue("freestyle_select", "")
                    }
                    startActivity(Intent(this, FreePuzzleActivity::class.java))
                }
            }

            // This is a list equality check against the selected bucket's images; a null
            // selectedImage makes it unequal, so the selection is posted. The !! holds because
            // both branches above return when the list is null or empty.
            if (viewModel.selectedImageList.value != viewModel.selectedImage.value?.imageList) {
                LiveEventBus
                    .get("listImageInfo", ImageData::class.java)
                    .post(ImageData(0L, "", viewModel.selectedImageList.value!!))
            }
            finish()
        }

        binding.firstTitle.clicks {
            // While flagState is on, the first tap only clears it; otherwise loadingState is
            // toggled, and the !! throws if loadingState was never set.
            if (viewModel.flagState.value == true) {
                viewModel.flagState.value = false
            } else {
                if (viewModel.imageInfoList.value.isNullOrEmpty()) return@clicks

                viewModel.loadingState.value = !viewModel.loadingState.value!!
            }
        }

        // The second title forces the opposite combination: loadingState off and flagState on.
        binding.secondTitle.clicks {
            viewModel.loadingState.value = false
            viewModel.flagState.value = true
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
