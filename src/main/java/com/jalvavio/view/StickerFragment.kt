/*
 * Builds a tabbed sticker browser: a MagicIndicator tab strip bound to a ViewPager2 with one page
 * per sticker category. onViewInflated reads the starting page and whether to show a "my sticker"
 * tab from the fragment arguments. initData starts loading categories through launchUI, with the
 * loader and the error handler sharing one stickers list. Each emission of stickerList then builds
 * the navigator and the pages from the same list, so tab and page indexes line up.
 */
package com.jalvavio.view

import android.content.res.Resources
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import app.editor.StickerPagerAdapter
import app.editor.StickerSelectLambda
import app.viewmodel.coroutines.StickerCategoryErrorHandler
import app.viewmodel.coroutines.StickerCategoryLoader
import com.jalvavio.MyApplication
import com.jalvavio.R
import com.jalvavio.databinding.FragmentStickerBinding
import com.jalvavio.manager.ViewPagerHelper
import com.jalvavio.viewmodel.StickerViewModel
import com.mimeria.base.common.VpBaseFragment
import com.mimeria.base.viewpage.ViewPager2FragmentAdapter
import com.mimeria.net.data.StickerData
import logging.Logger
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

class StickerFragment : VpBaseFragment<FragmentStickerBinding, StickerViewModel>() {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    var pageFragments: MutableList<Fragment> = ArrayList()

    var defaultPage: Int = 0

    var showMyPage: Boolean = false

    override fun initView() {
        mBinding.setViewModel(viewModel)
    }

    override fun initData() {
        val model = viewModel
        val stickers = ArrayList<StickerData>()
        model.launchUI(StickerCategoryLoader(stickers, model)::invoke, StickerCategoryErrorHandler(model, stickers)::invoke)
        viewModel.stickerList.observe(this,  {
            // puts the "my sticker" tab first when enabled, where its page goes below
            if (showMyPage) {
                // The tab is inserted into the emitted list itself, cast to MutableList. The
                // navigator adapter, the select lambda and the page loop below therefore all see
                // it at index 0, with an empty id.
                MyApplication.getContext()!!.resources.getString(R.string.my_sticker).also { myTip ->
                    (it as MutableList<StickerData>).add(0, StickerData("", myTip))
                }
            }
            val commonNavigator = CommonNavigator(mActivity)
            commonNavigator.isSkimOver = true
            // Converts 10 dp to pixels with the system density, e.g. 10 * 3.0 = 30 px on a
            // density-3 screen. The right padding works out to the same value.
            commonNavigator.leftPadding = (Resources.getSystem().displayMetrics.density * 10).toInt()
            commonNavigator.rightPadding = (10 * Resources.getSystem().displayMetrics.density).toInt()

            commonNavigator.adapter = StickerPagerAdapter(it, this@StickerFragment)
            mBinding.magicIndicator.navigator = commonNavigator
            // bind ViewPager2 and MagicIndicator
            ViewPagerHelper.bind(mBinding.magicIndicator, mBinding.viewPager, StickerSelectLambda(it))

            pageFragments.also { pages ->
                it.forEach { sticker ->
                    if (!showMyPage || pages.isNotEmpty()) {
                        StickerPageFragment().also { fragment ->
                            fragment.arguments = Bundle().apply {
                                // Each category page receives its category id and recommend flag
                                // through its arguments.
                                putString("typeId", sticker.id)
                                putBoolean("isRecommend", sticker.recommendFlag)
                            }
                            pages.add(fragment)
                        }
                    } else {
                        pages.add(StickerMyPageFragment())
                    }
                }
                Logger.log("$defaultPage")
                // Clamps an out-of-range start page, e.g. defaultPage 5 with 4 tabs falls back to
                // 0. The size includes the inserted "my sticker" tab.
                if (it.size <= defaultPage) {
                    defaultPage = DEFAULT_INDEX
                }
                mBinding.viewPager.adapter = ViewPager2FragmentAdapter(mActivity!!, pages)
                mBinding.viewPager.setCurrentItem(defaultPage, false)
                // Sets the offscreen limit to the page count, so switching tabs does not recreate
                // pages.
                mBinding.viewPager.offscreenPageLimit = pages.size
                mBinding.viewPager.orientation = ViewPager2.ORIENTATION_HORIZONTAL
            }
        })
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_sticker
    }

    override fun getViewModelClass(): Class<StickerViewModel> {
        return StickerViewModel::class.java
    }

    override fun shouldUseActivityViewModel() = false

    override fun onViewInflated(view: View) {
        // Missing arguments or keys fall back to page 0 and no "my sticker" tab.
        defaultPage = arguments?.getInt("stickerDefaultPage", DEFAULT_INDEX) ?: DEFAULT_INDEX
        showMyPage = arguments?.getBoolean("stickerMyPage", false) ?: false
    }
}
