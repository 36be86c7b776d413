/*
 * Hosts two swipeable tabs, one for stickers the user created and one for managing sticker pages,
 * with a back button and an edit-mode toggle in the header. The toggle flips editMode on the view
 * model, and the header icon follows that value through an observer. Tab titles and pages are
 * separate lists matched by order, and a magic indicator is bound to the ViewPager2 so the tabs
 * and pages move together.
 */
package com.jalvavio.view

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import ads.AnalyticsTracker
import util.ListUtil
import app.editor.StickerShopTabAction
import app.editor.StickerTabAdapter
import com.jalvavio.R
import com.jalvavio.databinding.ActivityStickerMyBinding
import com.jalvavio.manager.ViewPagerHelper
import com.jalvavio.viewmodel.ShopViewModel
import com.mimeria.base.viewpage.ViewPager2FragmentAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import ext.onClick as bindClick

class StickerMyActivity: CommonActivity<ActivityStickerMyBinding,ShopViewModel>() {

    override fun getViewModelClass(): Class<ShopViewModel> = ShopViewModel::class.java

    private var pages: List<Fragment>? = null

    /**
     * Title order must match the page order built in onAfterCreate: created stickers first,
     * manager second.
     */
    private val tabTitles: ArrayList<String> by lazy {
        val titles: Array<String> = arrayOf(
            resources.getString(R.string.sticker_my_create),
            resources.getString(R.string.sticker_manager)
        )
        ListUtil.toArrayList(*titles)
    }
    override fun getContentLayoutId2():Int{

        return R.layout.activity_sticker_my
    }

    override fun initView() {
        mBinding.apply {
            setViewModel(this@StickerMyActivity.viewModel)

        }
    }

    override fun onAfterCreate(savedInstanceState: Bundle?) {
        super.onAfterCreate(savedInstanceState)

        mBinding.backImage.bindClick {
            finish()
        }

        // The icon follows the observed value, not the click, so it stays right however editMode
        // is changed.
        viewModel.editMode.observe(this) {
            mBinding.emptyImage.setImageResource(if (it) R.mipmap.edit_mode_on else R.mipmap.edit_mode_off)
        }
        mBinding.emptyImage.bindClick {
            viewModel.toggleEditMode()
            AnalyticsTracker.logEvent("sticker_setting_edit")
            AnalyticsTracker.logValue("sticker_setting", "")
        }

        pages =  ListUtil.toArrayList(StickerMyPageFragment(),StickerMangerFragment())
        val adapter = ViewPager2FragmentAdapter(this, pages!!)
        mBinding.viewPager.adapter = adapter
        mBinding.viewPager.setCurrentItem(0, false)
        // With the limit equal to the page count, both fragments stay alive while the user
        // switches tabs.
        mBinding.viewPager.offscreenPageLimit = pages!!.size

        mBinding.viewPager.orientation = ViewPager2.ORIENTATION_HORIZONTAL


        val commonNavigator = CommonNavigator(this)
        // Adjust mode spreads the two tab titles across the indicator's full width.
        commonNavigator.isAdjustMode = true
        commonNavigator.adapter = StickerTabAdapter(tabTitles, this)
        mBinding.magicIndicator.navigator = commonNavigator
        ViewPagerHelper.bind(
            mBinding.magicIndicator,
            mBinding.viewPager,
            StickerShopTabAction(this)
        )

    }


}
