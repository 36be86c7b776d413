/*
 * Builds the template category tabs and one TemplateRvFragment page per category. initData asks
 * the view model for categories, starts loading an interstitial ad if none is held, and observes
 * templateCategories; each emission rebuilds the tab navigator, the page list and the ViewPager2
 * adapter, then jumps to the page whose id matches the defaultId argument. The empty-state button
 * just requests the categories again, so a later emission runs the same rebuild.
 */
package com.jalvavio.view

import ads.InterstitialAdManagerAlt
import android.content.res.Resources
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import ext.onClick as onViewClick
import com.jalvavio.R
import com.jalvavio.databinding.FragmentTemplateBinding
import com.jalvavio.manager.IndicatorPageChangeCallback
import com.jalvavio.viewmodel.TemplateViewModel
import com.mimeria.base.common.VpBaseFragment
import com.mimeria.base.viewpage.ViewPager2FragmentAdapter
import com.mimeria.net.data.StickerData
import app.editor.TemplateItemClickHandler
import app.editor.TemplateTitleAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

class TemplateFragment : VpBaseFragment<FragmentTemplateBinding, TemplateViewModel>() {

    override fun isSharedViewModel() = false
    override fun getViewModelClass() = TemplateViewModel::class.java
    override fun getLayoutId() = R.layout.fragment_template

    /**
     * Replaced with a new list on every categories emission before the pages are added.
     */
    private var fragments = mutableListOf<Fragment>()

    override fun bindViewModel() {
        mBinding.setViewModel(mViewModel)
    }

    override fun initData() {
        mViewModel.initTemplateCategory()
        if (InterstitialAdManagerAlt.interstitialAd == null) {
            InterstitialAdManagerAlt.loadInterstitial(mActivity!!)
        }
        // Inside this lambda this is the TemplateFragment; the run block below registers the
        // observer itself, bound to the fragment's lifecycle.
        TabChangeObserver<List<StickerData>> { categories ->
            val commonNavigator = CommonNavigator(mActivity)
            commonNavigator.isSkimOver = true
            // Converts 10 dp to pixels with the system density, e.g. density 2.75 gives 27.5,
            // truncated to 27.
            commonNavigator.leftPadding = (Resources.getSystem().displayMetrics.density * 10f).toInt()
            commonNavigator.rightPadding = (10f * Resources.getSystem().displayMetrics.density).toInt()
            commonNavigator.adapter = TemplateTitleAdapter(categories, this)
            mBinding.magicIndicator.navigator = commonNavigator
            var selectIndex = 0
            mBinding.viewPager.registerOnPageChangeCallback(IndicatorPageChangeCallback(mBinding.magicIndicator, TemplateItemClickHandler(this)))
            fragments = mutableListOf()
            // One page per category; preselect the one matching the "defaultId" argument
            categories.forEachIndexed { index, category ->
                fragments.add(TemplateRvFragment().apply {
                    arguments = Bundle().apply {
                        putString("typeId", category.id)
                        putBoolean("isRecommend", category.recommendFlag)
                    }
                }).apply {
                    // The apply receiver is the Boolean from add, so arguments is this
                    // TemplateFragment's own bundle; with categories a, b, c and defaultId b,
                    // selectIndex becomes 1, and with no match it stays 0.
                    val defaultId = arguments?.getString("defaultId")
                    if (defaultId != null && category.id == defaultId) {
                        selectIndex = index
                    }
                }
            }
            val vp2StickersAdapter = ViewPager2FragmentAdapter(mActivity!!, fragments)
            mBinding.viewPager.adapter = vp2StickersAdapter
            mBinding.viewPager.setCurrentItem(selectIndex)
            // Keeps every page alive; with no categories it uses 1, since ViewPager2 rejects 0.
            mBinding.viewPager.offscreenPageLimit = if (fragments.size > 0) fragments.size else 1
            mBinding.viewPager.orientation = ViewPager2.ORIENTATION_HORIZONTAL
            mBinding.viewPager.isUserInputEnabled = true
        }.run {
            mViewModel.templateCategories.observe(this@TemplateFragment, this)
        }
    }

    override fun initView(view: View) {
        mBinding.emptyBinding.btnLoad.onViewClick {
            mViewModel.initTemplateCategory()
        }
    }

    companion object {
        const val INITIAL_INDEX = 0
    }

}
