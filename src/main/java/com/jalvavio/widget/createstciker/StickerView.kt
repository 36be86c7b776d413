/*
 * Hosts a paged sticker picker: a ViewPager2 of StickerRvFragment pages with a MagicIndicator tab
 * strip kept in step with it. Nothing is wired until setActivity runs. That call binds the four
 * header buttons to action objects and registers two observers: one on stickerDownloadLiveData,
 * one on the "stickerPageRefresh" bus event. It then starts the first load. Each value in
 * stickerDownloadLiveData rebuilds the fragments, adapter and navigator from scratch. The refresh
 * event resets the loading flags and asks the view model to load again by category.
 */
package com.jalvavio.widget.createstciker

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.viewpager2.widget.ViewPager2
import com.jeremyliao.liveeventbus.LiveEventBus
import com.jalvavio.R
import com.jalvavio.databinding.ViewStickerBinding
import com.jalvavio.view.CreateStickerActivity
import com.jalvavio.viewmodel.CreateStickerViewModel
import com.mimeria.base.viewpage.ViewPager2FragmentAdapter
import com.mimeria.net.data.db.bean.StickerDownloadBean
import android.os.Bundle
import app.sticker2.StickerReloadAction
import app.sticker2.StickerSettingOpenAction
import app.sticker2.StickerShopOpenAction
import app.sticker2.StickerViewUpdateAction
import app.viewmodel.coroutines.StickerListLoader
import com.jalvavio.view.StickerRvFragment
import ext.onClick
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView

/**
 * setActivity must be called before viewModel, the button actions or setVisibility(VISIBLE) are
 * used, because each of them dereferences activity with !!.
 */
class StickerView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null) : FrameLayout(context, attributeSet, 0) {
    companion object {
        @JvmStatic
        fun getViewModelOf(view: StickerView): CreateStickerViewModel = view.viewModel
    }

    lateinit var binding: ViewStickerBinding
    /**
     * Starts true and becomes false the first time setVisibility receives VISIBLE.
     */
    var isFirstShow = true
    internal var pagerAdapter: ViewPager2FragmentAdapter? = null
    internal var navigator: CommonNavigator? = null
    /**
     * Id of the first item in the latest download list, or null when that list is empty.
     */
    internal var pageTag: String? = null
    /**
     * Replaced by a fresh list on every stickerDownloadLiveData emission; the navigator's getCount
     * reads this field, so the tab count follows the latest list.
     */
    var fragments: MutableList<Fragment> = mutableListOf()
    internal var activity: CreateStickerActivity? = null
    /**
     * Delegates to the activity's view model, so reading it before setActivity throws a
     * NullPointerException.
     */
    val viewModel: CreateStickerViewModel
        get() = activity!!.viewModel

    init {
        val layoutInflater = LayoutInflater.from(context)
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.view_sticker, this, true)
        binding.lifecycleOwner = this.findViewTreeLifecycleOwner()
    }

    /**
     * The view must already be attached to a view tree with a lifecycle owner, because both
     * observers use findViewTreeLifecycleOwner()!!. Each call registers another pair of observers.
     */
    fun setActivity(activity: CreateStickerActivity) {
        this.activity = activity
        binding.stickerImageOne.onClick {
            StickerReloadAction(this)()
        }
        binding.stickerImageThree.onClick {
            StickerViewUpdateAction(this)()
        }
        binding.stickerImageTwo.onClick {
            StickerShopOpenAction(this)()
        }
        binding.stickerImageFour.onClick {
            StickerSettingOpenAction(this)()
        }
        // For example, three items give three fragments, three tabs and pageTag equal to the first
        // item's id. An empty list gives a pager and strip with no pages.
        viewModel.stickerDownloadLiveData.observe(this.findViewTreeLifecycleOwner()!!) { items ->
            pageTag = items.firstOrNull()?.id
            // A new adapter is built on every emission, on the activity's fragment manager and
            // lifecycle, and then swapped into the pager.
            pagerAdapter = ViewPager2FragmentAdapter(this.activity!!.supportFragmentManager, this.activity!!.lifecycle)
            fragments = mutableListOf()
            for (item in items) {
                // One fragment per downloaded item, given the item as its "stickerBean" argument.
                fragments.add(StickerRvFragment().apply { arguments = Bundle().apply { putSerializable("stickerBean", item) } })
            }

            pagerAdapter!!.data = fragments
            binding.stickerPager.adapter = pagerAdapter
            navigator = CommonNavigator(context)
            navigator!!.adapter = object : CommonNavigatorAdapter() {
                override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                    //设置装载title的容器
                    return CommonPagerTitleView(context).apply {
                        setContentView(R.layout.item_tab)
                    }.also { tab ->
                        //对title添加点击事件
                        tab.onClick {
                            // Jumps straight to the tab's page without the scroll animation.
                            binding.stickerPager.setCurrentItem(index, false)
                        }
                    }
                }

                override fun getCount(): Int = fragments.size

                override fun getIndicator(context: Context): IPagerIndicator? {
                    val linePagerIndicator = LinePagerIndicator(context)
                    linePagerIndicator.setColors(Color.BLACK)
                    return linePagerIndicator
                }
            }
            binding.stickerIndicator.navigator = navigator
            //将MagicIndicator 与ContentViewPager 绑定
            binding.stickerPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                    binding.stickerIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels)
                }

                override fun onPageSelected(position: Int) {
                    binding.stickerIndicator.onPageSelected(position)
                }

                override fun onPageScrollStateChanged(state: Int) {
                    binding.stickerIndicator.onPageScrollStateChanged(state)
                }
            })
            // User swipes are turned off, so a user changes pages by tapping tabs.
            binding.stickerPager.isUserInputEnabled = false
        }
        // Any value posted under this key triggers a reload: the flags are reset first, then
        // stickers are fetched again by category.
        LiveEventBus.get<Any>("stickerPageRefresh").observe(this.findViewTreeLifecycleOwner()!!) {
            resetLoadingState()
            activity!!.viewModel.getStickerByCategory()
        }
        // Uses the parameter rather than the field; both point at the same activity at this point.
        val model = activity.viewModel
        val list = ArrayList<StickerDownloadBean>()
        // The first block fills the list and puts it into stickerDownloadLiveData, which fires the
        // observer above and builds the tabs. On a failed request the second block puts what was
        // gathered there instead.
        model.launchRequest({
            StickerListLoader(model, list)
        }, {
            model.stickerDownloadLiveData.value = list
        })
    }

    /**
     * Sets isDownloading to false and isLoading to true. The refresh observer calls this just
     * before it reloads.
     */
    internal fun resetLoadingState() {
        viewModel.isDownloading.value = false
        viewModel.isLoading.value = true
    }

    /**
     * Every VISIBLE, not only the first, clears isFromNewPage on the activity, so an activity must
     * already be set.
     */
    override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)
        if (visibility == VISIBLE && isFirstShow) {
            isFirstShow = false
        }
        if (visibility == VISIBLE) {
            activity!!.isFromNewPage = false
        }
    }
}
