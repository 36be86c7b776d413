/*
 * Shows a picker screen with a three-column image grid and a bucket list, both filled from
 * PictureStickerViewModel. onAfterCreate reads the optional sticker bean from the launching
 * intent, builds both adapters and wires the observers, and initData then starts the image loading
 * in the view model's scope. When pickedState emits, the screen forwards the bean to
 * CreateStickerActivity and closes itself. Tapping the title flips flagState, but only once images
 * have loaded.
 */
package com.jalvavio.view

import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.GridLayoutManager
import ext.onClick
import com.jalvavio.R
import com.jalvavio.databinding.ActivityPictureStickerBinding
import com.jalvavio.databinding.ItemBucketImageBinding
import com.jalvavio.databinding.ItemImageBinding
import com.jalvavio.viewmodel.PictureStickerViewModel
import com.jalvavio.widget.SpaceItemDecoration
import com.mimeria.base.adapter.BindingAdapter
import com.mimeria.net.data.ImageData
import com.mimeria.net.data.ImageInfo
import com.mimeria.net.data.db.bean.StickerDownloadBean
import kotlinx.coroutines.launch
import app.editor.MyStickerClickListener
import app.editor.StickerCategoryClickListener
import app.editor.PictureStickerImageListUpdater
import app.viewmodel.coroutines.PictureStickerImageListBlock
import util.DpUtil

class PictureStickerActivity :
    CommonActivity<ActivityPictureStickerBinding, PictureStickerViewModel>() {
    var imageAdapter: BindingAdapter<ImageInfo, ItemImageBinding>? = null
    var bucketAdapter: BindingAdapter<ImageData, ItemBucketImageBinding>? = null
    var stickerBean: StickerDownloadBean? = null

    override fun getViewModelClass(): Class<PictureStickerViewModel> {
        return PictureStickerViewModel::class.java
    }

    override fun getContentLayoutId2(): Int {
        return R.layout.activity_picture_sticker
    }

    override fun onAfterCreate(savedInstanceState: Bundle?) {
        super.onAfterCreate(savedInstanceState)

        val bundle: Bundle? = intent.extras
        if (bundle != null) {
            // The safe cast leaves stickerBean null when the extra is absent or of another type,
            // and then no extra is forwarded later.
            stickerBean = bundle.getSerializable("stickerPagePath") as? StickerDownloadBean
        }

        imageAdapter = BindingAdapter(this, 4, ArrayList(), R.layout.item_image)
        imageAdapter!!.setOnItemToucherListener(MyStickerClickListener(this))
        val gridLayoutManager = GridLayoutManager(this, 3)
        mBinding.stickerList.run {
            layoutManager = gridLayoutManager
            adapter = imageAdapter
            // Item spacing is 15 dp converted with the system display density and rounded by
            // DpUtil.round, so a density of 2.0 gives 30 px. The span count is passed so the
            // spacing matches the three columns.
            addItemDecoration(
                SpaceItemDecoration(
                    DpUtil.round(
                        15 * (Resources.getSystem().displayMetrics.density)
                    ), gridLayoutManager.spanCount
                )
            )
        }
        // The image adapter receives its items only through this observer, since it is created
        // with an empty list.
        viewModel.imageInfoList.observe(this, PictureStickerImageListUpdater(this))

        bucketAdapter = BindingAdapter(this, 4, ArrayList(), R.layout.item_bucket_image)
        mBinding.pictureList.adapter = bucketAdapter
        bucketAdapter!!.setOnItemToucherListener(StickerCategoryClickListener(this))

        // Any emission of pickedState, whatever its value, opens the editor, and finish removes
        // this picker from the back stack.
        viewModel.pickedState.observe(this) {
            val intent = Intent(this, CreateStickerActivity::class.java)
            if (stickerBean != null) {
                val bundle = Bundle()
                // Uses the same "stickerPagePath" key read in onAfterCreate, so the next screen
                // can read the bean the same way.
                bundle.putSerializable("stickerPagePath", stickerBean)
                intent.putExtras(bundle)
            }
            startActivity(intent)
            finish()
        }
        mBinding.imageView.onClick {
            finish()
        }
        mBinding.titleText.onClick {
            val list = viewModel.imageInfoList.value
            if (list.isNullOrEmpty()) return@onClick
            // flagState must already hold a value here, because !! throws on null.
            viewModel.flagState.value = !viewModel.flagState.value!!
        }
    }

    override fun initView() {
        mBinding.setViewModel(viewModel)
    }

    override fun initData() {
        // Launching in viewModelScope ties the loading to the view model's lifetime rather than to
        // this activity instance.
        viewModel.viewModelScope.launch { PictureStickerImageListBlock(viewModel)() }
    }

}
