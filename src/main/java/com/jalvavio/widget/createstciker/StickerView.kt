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
import ext.onClick
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView

/**
 * Hosts the sticker category tabs and a pager with one StickerGridFragment per category.
 * setActivity must be called before anything reads viewModel.
 */
class StickerView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null) : FrameLayout(context, attributeSet, 0) {
    lateinit var binding: ViewStickerBinding
    var isFirstShow = true
    private var pagerAdapter: ViewPager2FragmentAdapter? = null
    private var navigator: CommonNavigator? = null
    private var pageTag: String? = null
    var fragments: MutableList<Fragment> = mutableListOf()
    private var activity: CreateStickerActivity? = null
    /**
     * Throws until setActivity has stored the activity.
     */
    val viewModel: CreateStickerViewModel
        get() = activity!!.viewModel

    init {
        val layoutInflater = LayoutInflater.from(context)
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.view_sticker, this, true)
        binding.lifecycleOwner = this.findViewTreeLifecycleOwner()
    }

    fun setActivity(activity: CreateStickerActivity) {
        this.activity = activity
        binding.stickerImageOne.onClick {
            this.activity!!.dismiss()
        }
        binding.stickerImageThree.onClick {
            this.activity!!.saveAndReturn()
        }
        binding.stickerImageTwo.onClick {
            this.activity!!.openShopPage()
        }
        binding.stickerImageFour.onClick {
            this.activity!!.openSettingPage()
        }
        // Needs the view to be attached under a lifecycle owner, or get(this)!! throws. Each
        // emission rebuilds the adapter, fragments and navigator from scratch. An empty list gives
        // zero pages and a null pageTag.
        viewModel.stickerDownloadLiveData.observe(this.findViewTreeLifecycleOwner()!!) { items ->
            pageTag = items.firstOrNull()?.tabNametag1
            pagerAdapter = ViewPager2FragmentAdapter(this.activity!!.supportFragmentManager, this.activity!!.lifecycle)
            fragments = mutableListOf()
            for (item in items) {
                // One fragment per downloaded item, keyed by its tabNametag1.
                fragments.add(StickerGridFragment(tag = item.tabNametag1))
            }

            pagerAdapter!!.data = fragments
            binding.stickerPage.adapter = pagerAdapter
            navigator = CommonNavigator(context)
            navigator!!.adapter = object : CommonNavigatorAdapter() {
                override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                    //设置装载title的容器
                    return CommonPagerTitleView(context).apply {
                        setContentView(R.layout.item_tab)
                    }.also { tab ->
                        //对title添加点击事件
                        tab.onClick {
                            // Jumps straight to the page without the scroll animation.
                            binding.stickerPage.setCurrentItem(index, false)
                        }
                    }
                }

                // Reads the field, so the count matches the list from the latest emission.
                override fun getCount(): Int = fragments.size

                override fun getIndicator(context: Context): IPagerIndicator? {
                    val linePagerIndicator = LinePagerIndicator(context)
                    linePagerIndicator.setColors(Color.BLACK)
                    return linePagerIndicator
                }
            }
            binding.stickerTab.navigator = navigator
            //将MagicIndicator 与ContentViewPager 绑定
            binding.stickerPage.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                    binding.stickerTab.onPageScrolled(position, positionOffset, positionOffsetPixels)
                }

                override fun onPageSelected(position: Int) {
                    binding.stickerTab.onPageSelected(position)
                }

                override fun onPageScrollStateChanged(state: Int) {
                    binding.stickerTab.onPageScrollStateChanged(state)
                }
            })
            // Swiping is off, so tapping a tab is the only way to change pages.
            binding.stickerPage.isUserInputEnabled = false
        }
        // On a refresh event, the downloading and loading flags are reset before the category
        // reload starts.
        LiveEventBus.get<Any>("stickerPageRefresh").observe(this.findViewTreeLifecycleOwner()!!) {
            resetLoadingState()
            activity!!.viewModel.getStickerByCategory()
        }
        val model = activity.viewModel
        val list = ArrayList<StickerDownloadBean>()
        // The first block fills the list. The second puts it into stickerDownloadLiveData, which
        // fires the observer above and builds the tabs.
        model.launch({
            list.addAll(model.loadStickerDownloads())
        }, {
            model.stickerDownloadLiveData.value = list
        })
    }

    private fun resetLoadingState() {
        viewModel.isDownloading.value = false
        viewModel.isLoading.value = true
    }

    /**
     * Showing the view before setActivity throws at activity!!.
     */
    override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)
        if (visibility == VISIBLE && isFirstShow) {
            isFirstShow = false
        }
        if (visibility == VISIBLE) {
            activity!!.isHidden = false
        }
    }
}
