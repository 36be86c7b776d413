/*
 * Lists AI filters from the view model and opens the picture screen for a tapped filter once the
 * host activity's permission wrapper lets it. Loading starts when observation is set up and again
 * from the error view's retry button. Each list emission rebuilds the adapter.
 */
package com.jalvavio.view

import android.content.Intent
import android.content.res.Resources
import android.view.View

import androidx.core.os.bundleOf

import com.jalvavio.BR
import com.jalvavio.R
import com.jalvavio.databinding.FragmentAiPhotoBinding
import com.jalvavio.databinding.ItemAiImageBinding
import com.jalvavio.viewmodel.AIPhotoViewModel
import com.jalvavio.widget.SpaceItemDecoration
import com.mimeria.base.adapter.BindingAdapter
import com.mimeria.base.common.FmBaseFragment
import com.mimeria.net.data.ItemHomeBean

import ads.InterstitialAdManager

import ext.onClick as click

import com.mimeria.base.adapter.ItemClickListener

class AIPhotoFragment : FmBaseFragment<FragmentAiPhotoBinding, AIPhotoViewModel>() {
    override fun getLayoutId() = R.layout.fragment_ai_photo

    override fun getViewModelClass() = AIPhotoViewModel::class.java

    override fun bindViewModel() {
        mBinding.setViewModel(viewModel)
    }

    override fun observeData() {
        viewModel.myInitAiFilter()
        viewModel.aiList.observe(this) {
            // An empty list shows the placeholder and a non-empty one hides it.
            mBinding.viewEmpty.emptyView.visibility = if (it.isNotEmpty()) View.GONE else View.VISIBLE
            mBinding.recyclerView.adapter = BindingAdapter<ItemHomeBean, ItemAiImageBinding>(mActivity, BR.data, it,
                R.layout.item_ai_image
            )
                .apply {
                    setOnItemToucherListener(object : ItemClickListener() {
                        override fun onItemClick(v: View, position: Int) {
                            (mActivity as MainActivity).withPermissions {
                                val intent = Intent(mActivity, AiPictureActivity::class.java)
                                // Reads the current LiveData value at the tapped position, which
                                // must still match the list this adapter was built from.
                                intent.putExtras(
                                    bundleOf(
                                        "AIFilterTitle" to viewModel.aiList.value!![position].title,
                                        "AIFilterId" to viewModel.aiList.value!![position].id,
                                        "AIFilterUri" to viewModel.aiList.value!![position].coverImage
                                    )
                                )
                                startActivity(intent)
                            }
                        }
                    })
                }
        }
    }

    override fun initView(rootView: View) {
        // Converts 14 dp to pixels with the system density, so a density of 2.0 gives 28 px.
        val spacePx = (14 * Resources.getSystem().displayMetrics.density).toInt()
        mBinding.recyclerView.addItemDecoration(SpaceItemDecoration(spacePx, 2))
        // Retry reuses the startup load, and its results arrive through the existing aiList
        // observer.
        mBinding.viewEmptyError.btnLoad.click {
            viewModel.myInitAiFilter()
        }

        // Requests an ad only when the shared manager holds none.
        if (InterstitialAdManager.interstitialAd == null) {
            InterstitialAdManager.loadInterstitial(mActivity!!)
        }
    }
}
