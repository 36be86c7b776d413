/*
 * Builds a material screen with three pages (sticker, template and collage) inside a ViewPager2
 * that changes page only when one of three tab icons is tapped. onViewInflated creates the pages,
 * attaches them through the adapter, and wires the icon click handlers. Each handler switches the
 * page, swaps the three icon images so only the tapped one looks selected, and logs an event to
 * both AnalyticsTracker and Firebase. firebaseAnalytics is set at the start of onViewInflated,
 * before any handler can run.
 */
package com.jalvavio.view

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import analytics2.analytics
import app.singleton.AppSingleton
import ads.AnalyticsTracker
import ext.onClick
import com.google.firebase.analytics.FirebaseAnalytics
import com.jalvavio.R
import com.jalvavio.databinding.FragmentMaterialBinding
import com.jalvavio.viewmodel.MaterialViewModel
import com.mimeria.base.common.VpBaseFragment
import com.mimeria.base.viewpage.ViewPager2FragmentAdapter

/**
 * 素材相关的
 */
class MaterialFragment : VpBaseFragment<FragmentMaterialBinding, MaterialViewModel>() {

    /**
     * Filled in onViewInflated; the order in which pages are added fixes the indices 0, 1 and 2
     * that the tab handlers pass to setCurrentItem.
     */
    var fragments: MutableList<Fragment>? = null
    lateinit var firebaseAnalytics: FirebaseAnalytics

    override fun getLayoutId(): Int = R.layout.fragment_material

    override fun getViewModelClass(): Class<MaterialViewModel> = MaterialViewModel::class.java

    override fun initView() {
        binding.setViewModel(viewModel)
    }

    companion object {
        const val DEFAULT_TAB = 0
    }

    override fun onViewInflated(root: View) {
        firebaseAnalytics =
            AppSingleton.instance.analytics //初始化firebase分析
        fragments = mutableListOf()
        //贴纸
        val stickerFragment = StickerFragment()
        val args = Bundle()
        args.putInt("stickerDefaultPage", 0)
        args.putBoolean("stickerMyPage", false)
        // The arguments are attached before the fragment goes into the list handed to the adapter.
        stickerFragment.arguments = args
        fragments!!.add(stickerFragment)
        //模板
        fragments!!.add(TemplateFragment())
        //拼图
        fragments!!.add(CollageFragment())
        binding.pagerMaterial.apply {
            adapter = ViewPager2FragmentAdapter(
                mActivity!!, fragments
            )
            // Opens on page 0 without a scroll animation; the sticker icon is not updated here.
            setCurrentItem(DEFAULT_TAB, false)
            // The limit equals the page count, 3, so every page stays alive off screen and
            // switching tabs does not recreate it.
            offscreenPageLimit = fragments!!.size
            orientation = ViewPager2.ORIENTATION_HORIZONTAL
            // With swiping disabled, the three click handlers below are the only way to change
            // page.
            isUserInputEnabled = false //设置fragment之间禁止滑动
        }

        //按钮点击监听
        binding.ivSticker.onClick {
            // Index 0 is the sticker fragment added first; the pager does not update the icons, so
            // all three are set by hand here.
            binding.pagerMaterial.setCurrentItem(0)
            binding.ivSticker.setImageResource(R.mipmap.tab_sticker_selected)
            binding.ivTemplate.setImageResource(R.mipmap.tab_template_normal)
            binding.ivCanvas.setImageResource(R.mipmap.tab_canvas_normal)
            //埋点
            AnalyticsTracker.logEvent("templates")
            firebaseAnalytics.logEvent("templates", bundleOf("method" to "点击模板按钮"))
        }
        binding.ivTemplate.onClick {
            // Index 1 is the template fragment.
            binding.pagerMaterial.setCurrentItem(1)
            binding.ivSticker.setImageResource(R.mipmap.tab_sticker_normal)
            binding.ivTemplate.setImageResource(R.mipmap.tab_template_selected)
            binding.ivCanvas.setImageResource(R.mipmap.tab_canvas_normal)
            //埋点
            AnalyticsTracker.logEvent("sticker")
            firebaseAnalytics.logEvent("sticker", bundleOf("method" to "点击贴纸"))
        }
        binding.ivCanvas.onClick {
            // Index 2 is the collage fragment.
            binding.pagerMaterial.setCurrentItem(2)
            binding.ivSticker.setImageResource(R.mipmap.tab_sticker_normal)
            binding.ivTemplate.setImageResource(R.mipmap.tab_template_normal)
            binding.ivCanvas.setImageResource(R.mipmap.tab_canvas_selected)
            //埋点
            AnalyticsTracker.logEvent("layout")
            firebaseAnalytics.logEvent("layout", bundleOf("method" to "点击布局"))
        }
    }

}
