/*
 * A FrameLayout panel that edits the filter and colour adjustments of a TemplateEditActivity's
 * images. Its two-tab TabLayout switches between a filter list and an adjustment view.
 * setViewActivity must run before any tab, click or visibility change, because getViewModel reads
 * the lateinit activity. When the panel is shown, setVisibility copies the view model's
 * filterAdjusts into originalBeans. Save compares that snapshot with the live list as Gson JSON
 * and pushes an EditHistory entry when they differ, and cancel re-applies the snapshot through
 * applyBeans. applyBeans and selectFilter push bean values into renderers, seek bars and filter
 * lists, then scroll the active list to its chosen item.
 */
package com.jalvavio.widget.moreimage.template

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Resources
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.tabs.TabLayout
import com.jalvavio.R
import com.jalvavio.adapter.FilterAdapter
import com.jalvavio.adapter.FilterCollectAdapter
import com.jalvavio.data.MoreFilterAdjustBean
import com.jalvavio.data.MoreFilterAdjustDataBean
import com.jalvavio.databinding.ItemLabelBinding
import com.jalvavio.databinding.ViewFilterAdjustBinding
import com.jalvavio.manager.LinearTopSmoothScroller
import com.jalvavio.view.TemplateEditActivity
import com.jalvavio.viewmodel.TemplateEditViewModel
import com.mimeria.base.adapter.BindingAdapter
import com.mimeria.net.data.FilterData

import app.filter.adjust.clearFilterCoroutine
import app.filter.adjust.FilterTitleClickListener
import app.filter.adjust.FilterListUpdater
import app.filter.adjust.TemplateEditCollectedFilterListUpdater
import app.filter.adjust.FilterLabelUpdater
import app.filter.adjust.FilterSeekListener
import app.filter.adjust.FilterSeekListenerAlt
import app.filter.adjust.FilterTabListener
import app.filter.adjust.FilterTouchListener
import app.filter.adjust.ResetSelectionAction
import app.filter.adjust.ScrollToCategoryAction
import app.filter.adjust.ShowPopupAction
import app.filter.adjust.SmoothScrollAction
import app.filter.adjust.FilterItemClickListener

import ads.EditHistory

import kotlinx.coroutines.Job

import logging.Logger

import kotlinx.coroutines.launch

import kotlin.jvm.internal.Ref

import ext.onClick as setOnClick

import ui.popup.RestPopup

import com.google.gson.Gson

/**
 * ClickableViewAccessibility is suppressed because init sets a raw touch listener on
 * filterSeekBar.
 */
class FilterAdjustView @SuppressLint("ClickableViewAccessibility") @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated in init and attached to this view, so it exists before any other member uses it.
     */
    var binding: ViewFilterAdjustBinding
    /**
     * Assigned only in setViewActivity; until then any path through getViewModel or the tab
     * listener throws UninitializedPropertyAccessException.
     */
    lateinit var activity: TemplateEditActivity
    var titleAdapter: BindingAdapter<FilterData, ItemLabelBinding>? = null
    var filterAdapter: FilterAdapter? = null
    var collectAdapter: FilterCollectAdapter? = null
    var scrollHelper : RestPopup? = null

    /**
     * Starts true and turns false the first time setVisibility receives VISIBLE.
     */
    var firstShow = true
    /**
     * Casts activity.viewModel, so an activity with a different view model type gives a
     * ClassCastException.
     */
    fun getViewModel() = (activity.viewModel as TemplateEditViewModel)
    val viewModel: TemplateEditViewModel
        /**
         * The JvmName keeps this getter's JVM signature from clashing with the getViewModel()
         * function above.
         */
        @JvmName("viewModel") get() = getViewModel()
    /**
     * Baseline for save and cancel, replaced with per-bean copies of filterAdjusts whenever the
     * panel becomes visible.
     */
    var originalBeans: MutableList<MoreFilterAdjustBean> = mutableListOf()
    /**
     * Used only to turn bean lists into JSON strings for equality checks, so two lists count as
     * unchanged exactly when every serialized field matches in order.
     */
    val beanComparator = Gson()


    init {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context), R.layout.view_filter_adjust, this, true
        )
        // 监听TabLayout的选择事件
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // Tab 0 shows the filter list and hides imageView7 and adjustView; any other tab
                // shows the adjustment view together with imageView7.
                if (tab?.position == 0) {
                    // 显示第一个视图，隐藏第二个视图
                    activity.mBinding.imageView7.visibility = View.GONE
                    binding.viewFilter.root.visibility = View.VISIBLE
                    binding.adjustView.visibility = View.GONE
                } else {
                    // 显示第二个视图，隐藏第一个视图
                    activity.mBinding.imageView7.visibility = View.VISIBLE
                    binding.viewFilter.root.visibility = View.GONE
                    binding.adjustView.visibility = View.VISIBLE
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {}

            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })
        binding.ivCancel.setOnClick {
            cancel()
        }
        binding.ivSave.setOnClick {
            // A history entry is pushed only when the JSON differs, so saving without edits leaves
            // EditHistory untouched.
            if (beanComparator.toJson(originalBeans) != beanComparator.toJson(getViewModel().filterAdjusts)) {
                val changedBeans = mutableListOf<MoreFilterAdjustBean>()
                // Each live bean is copied into the entry, so it holds its own bean objects rather
                // than the ones the view model keeps in filterAdjusts.
                getViewModel().filterAdjusts.forEach { bean ->
                    changedBeans.add(bean.copy())
                }
                EditHistory.push(MoreFilterAdjustDataBean(originalBeans, changedBeans))
            }
            // Save and cancel both finish by setting the same three view model flags.
            getViewModel().empty.value = false
            getViewModel().loadingVisible.value = true
            getViewModel().firstLoad.value = true
        }
        binding.viewFilter.ivClear.setOnClick {
            // Runs in the activity's lifecycleScope, so the coroutine is cancelled when that
            // lifecycle is destroyed.
            activity.lifecycleScope.launch { clearFilterCoroutine() }
        }
        binding.viewFilter.filterSeekBar.setOnTouchListener(FilterTouchListener(this))
    }

    fun cancel() {
        // The snapshot is re-applied only when it differs from the live list, so cancelling
        // without edits skips the renderer and seek-bar updates in applyBeans.
        if (beanComparator.toJson(originalBeans) != beanComparator.toJson(getViewModel().filterAdjusts)) {
            applyBeans(originalBeans)
        }
        getViewModel().empty.value = false
        getViewModel().loadingVisible.value = true
        getViewModel().firstLoad.value = true
        // Clears image selection afterwards: no selected index and no bordered view marked chosen.
        getViewModel().selectedIndex = getViewModel().noSelection
        getViewModel().borderViews.forEach { it.isChoose = false }
    }

    /**
     * Each bean's filterManagerPosition must be a valid index into both filterAdjusts and
     * renderers, or this throws IndexOutOfBoundsException.
     */
    fun applyBeans(dataBean: List<MoreFilterAdjustBean>) {
        dataBean.forEach { bean ->
            getViewModel().selectedIndex = bean.filterManagerPosition
            getViewModel().filterAdjusts[bean.filterManagerPosition] = bean.copy()
            val renderer = getViewModel().renderers[bean.filterManagerPosition]
            // The five adjustment setters run only for a renderer that has both a source and a
            // target.
            if (renderer.source != null && renderer.target != null) {
                getViewModel().setExposure(bean.brightness)
                getViewModel().setGamma(bean.contrast)
                getViewModel().setContrast2(bean.saturation)
                getViewModel().setBrightness2(bean.shar)
                getViewModel().setTint(bean.warmt)
            }
            // A null filterId passes null, which hides the second progress bar.
            setProgress2Visible(bean.filterId?.toInt())
            // Without a filter id all filters are reset; for position 0 the seek bar is dimmed to
            // 0.5 alpha and set to 100.
            if (bean.filterId == null) {
                getViewModel().resetAllFilters()
                if (bean.filterManagerPosition == 0) {
                    binding.viewFilter.filterSeekBar.alpha = 0.5f
                    binding.viewFilter.filterSeekBar.progress = 100
                }
            } else {
                if (bean.filterManagerPosition == 0) {
                    binding.viewFilter.filterSeekBar.alpha = 1f
                    binding.viewFilter.filterSeekBar.progress = bean.filterProgress
                    binding.viewFilter.progress2Filter.progress = bean.filterProgress2
                }
                // The id is applied as a string link before both progress values are set on the
                // current renderer.
                getViewModel().currentRenderer.applyLink(bean.filterId.toString())
                getViewModel().currentRenderer.setFilterProgress(bean.filterProgress, bean.filterProgress2)
            }
            // Only the bean at position 0 drives the five adjustment seek bars, so they show the
            // first image's values.
            if (bean.filterManagerPosition == 0) {
                binding.adjustView.mBinding.seekBarTwo.setProgressValue(bean.brightness)//亮度
                binding.adjustView.mBinding.seekBarOne.setProgressValue(bean.contrast)//对比
                binding.adjustView.mBinding.seekBarThree.setProgressValue(bean.saturation)//饱和度
                binding.adjustView.mBinding.seekBarFive.setProgressValue(bean.warmt)//色彩
                binding.adjustView.mBinding.seekBarFour.setProgressValue(bean.shar)//锐化
            }
        }
        //是否选中滤镜
        var selectedFilterPosition = -1
        // The first renderer with both source and target decides which bean selectFilter receives;
        // if none has both, selectFilter is skipped.
        for (index in getViewModel().renderers.indices) {
            val currentRenderer = getViewModel().renderers[index]
            if (currentRenderer.source != null && currentRenderer.target != null) {
                selectedFilterPosition = index
                break
            }
        }
        if (selectedFilterPosition != -1) {
            val filterBean =
                getViewModel().filterAdjusts[selectedFilterPosition]
            selectFilter(filterBean)
        }
        // filterVipRequired becomes true if any bean, not just the selected one, is a VIP filter.
        val vipIndex = getViewModel().filterAdjusts.indexOfFirst { it.isVipFilter }
        getViewModel().filterVipRequired.value = vipIndex >= 0
        getViewModel().selectedIndex = getViewModel().noSelection
        getViewModel().borderViews.forEach { it.isChoose = false }
        // The GPU bitmap is rebuilt once, after every bean has been applied.
        activity.lifecycleScope.launch {
            getViewModel().getGPUImageBitmap()
        }
        // Runs with whatever adjusting value selectFilter left, which is false whenever
        // selectFilter ran.
        scrollToSelected()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun selectFilter(filterAdjustBean: MoreFilterAdjustBean) {
        // A position of -1 gives a null uri; otherwise selectedImages must hold a non-null list or
        // the !! throws.
        val uri =
            if (filterAdjustBean.filterManagerPosition != -1) getViewModel().selectedImages.value!![filterAdjustBean.filterManagerPosition]?.uri else null
        // Once the icons are refreshed, both adapters get currentSearch as their image uri and
        // redraw every row.
        getViewModel().refreshRvFilterIcon(uri) {
            // 滤镜数据更新，刷新适配器
            filterAdapter?.lastFilterImageUri = getViewModel().currentSearch
            filterAdapter?.notifyDataSetChanged()
            collectAdapter?.lastFilterImageUri = getViewModel().currentSearch
            collectAdapter?.notifyDataSetChanged()
        }
        binding.adjustView.mBinding.seekBarTwo.setProgressValue(filterAdjustBean.brightness)//亮度
        binding.adjustView.mBinding.seekBarOne.setProgressValue(filterAdjustBean.contrast)//对比
        binding.adjustView.mBinding.seekBarThree.setProgressValue(filterAdjustBean.saturation)//饱和度
        binding.adjustView.mBinding.seekBarFive.setProgressValue(filterAdjustBean.warmt)//色彩
        binding.adjustView.mBinding.seekBarFour.setProgressValue(filterAdjustBean.shar)//锐化
        setProgress2Visible(filterAdjustBean.filterId?.toInt())
        // The filter seek bar is shown at 0.5 alpha when there is no filter and fully opaque when
        // there is one.
        if (filterAdjustBean.filterId == null) {
            binding.viewFilter.filterSeekBar.alpha = 0.5f
        } else {
            binding.viewFilter.filterSeekBar.alpha = 1f
        }
        // Set false before choosing, so the scrollToSelected at the end scrolls the full filter
        // list rather than the collected one.
        getViewModel().adjusting.value = false
        // With no filter id, choices are cleared and category 1 is selected without smooth
        // scrolling; otherwise the filter is chosen by id.
        if (filterAdjustBean.filterId == null) {
            getViewModel().clearFilterChoices()
            getViewModel().selectFilterCategory(1, alsoSmoothScroll = false)
        } else {
            getViewModel().chooseFilterById(filterAdjustBean.filterId!!)
        }
        // Both progress values are written after the filter is chosen.
        binding.viewFilter.filterSeekBar.progress = filterAdjustBean.filterProgress
        binding.viewFilter.progress2Filter.progress = filterAdjustBean.filterProgress2
        val vipIndex = getViewModel().filterAdjusts.indexOfFirst { it.isVipFilter }
        getViewModel().filterVipRequired.value = vipIndex >= 0
        scrollToSelected()
    }

    fun setProgress2Visible(filterId: Int?) {
        // Only ids 95, 98 and 101 show the second bar, with a start value from the when below: 95
        // gives 0.5 and progress 0.5 / 1.0 * 100 = 50, while 98 or 101 give 1.0 and progress 100.
        if (filterId == 95 || filterId == 98 || filterId == 101) {
            binding.viewFilter.progress2Filter.visibility = View.VISIBLE
            val progress =
                when (filterId) {
                    95 -> 0.5f
                    98, 101, 107 -> 1.00f
                    else -> 0.00f
                }
            binding.viewFilter.progress2Filter.progress =
                (progress / (if (filterId == 80) 0.5f else 1.0f) * 100).toInt()


            // With the second bar shown, the main seek bar loses its side margins.
            val layoutParams = binding.viewFilter.filterSeekBar.layoutParams as ViewGroup.MarginLayoutParams
            layoutParams.marginStart = 0
            layoutParams.marginEnd = 0
            binding.viewFilter.filterSeekBar.layoutParams = layoutParams
        } else {
            binding.viewFilter.progress2Filter.visibility = View.GONE
            binding.viewFilter.progress2Filter.progress = 0

            // Otherwise each side gets 50 dp, measured with the system display density; at density
            // 3.0 that is 150 px.
            val layoutParams = binding.viewFilter.filterSeekBar.layoutParams as ViewGroup.MarginLayoutParams
            val margin = (50 * Resources.getSystem().displayMetrics.density).toInt()
            layoutParams.marginStart = margin
            layoutParams.marginEnd = margin
            binding.viewFilter.filterSeekBar.layoutParams = layoutParams
        }
    }

    /**
     * Picks the list from adjusting: false uses filterItems in filterRecyclerView, true uses
     * collectedFilters in collectRecyclerView. It scrolls to the first item marked isChoose, or to
     * DEFAULT_POSITION when none is. It returns early if the chosen LiveData has no value and
     * throws if adjusting has none.
     */
    fun scrollToSelected() {
        if (!getViewModel().adjusting.value!!) {
            val list = getViewModel().filterItems.value ?: return
            val index = list.indexOfFirst { it.isChoose }.takeIf { it >= 0 } ?: DEFAULT_POSITION
            binding.viewFilter.filterRecyclerView.scrollToPosition(index)
        } else {
            val list = getViewModel().collectedFilters.value ?: return
            val index = list.indexOfFirst { it.isChoose }.takeIf { it >= 0 } ?: DEFAULT_POSITION
            binding.viewFilter.collectRecyclerView.scrollToPosition(index)
        }
    }

    fun setType(showFilter: Boolean) {
        // Visibility is also set directly because select() on a tab that is already selected
        // reports a reselect, and onTabSelected does not run.
        if (showFilter) {
            binding.viewFilter.root.visibility = View.VISIBLE
            binding.adjustView.visibility = View.GONE
            binding.tabLayout.getTabAt(0)?.select()
        } else {
            binding.tabLayout.getTabAt(1)?.select()
            binding.viewFilter.root.visibility = View.GONE
            binding.adjustView.visibility = View.VISIBLE
            // VISIBLE resolves to View.VISIBLE through this FrameLayout.
            activity.mBinding.imageView7.visibility = VISIBLE
        }
    }

    /**
     * Wires listeners, adapters and LiveData observers, then loads filter data; all observers use
     * the activity as their lifecycle owner.
     */
    fun setViewActivity(activity: TemplateEditActivity) {
        this.activity = activity
        binding.adjustView.setViewModel(activity.viewModel)

        // Each listener starts from these values and then keeps its own last position and job.
        val lastPosition = Ref.ObjectRef<Int?>()
        val lastAltPosition = Ref.ObjectRef<Int?>()
        val seekBarJob = Ref.ObjectRef<Job?>()

        // 创建一个 OnSeekBarChangeListener
        binding.viewFilter.filterSeekBar.setOnSeekBarChangeListener(FilterSeekListener(lastPosition.element, this, seekBarJob.element))
        binding.viewFilter.progress2Filter.setOnSeekBarChangeListener(FilterSeekListenerAlt(lastAltPosition.element, this, seekBarJob.element))
        binding.viewFilter.tvCollect.setOnClick(ResetSelectionAction(this))
        // Starts with an empty list; rows arrive through the filterCategories observer registered
        // below.
        titleAdapter = BindingAdapter<FilterData, ItemLabelBinding>(
            context,
            4,
            mutableListOf(),
            R.layout.item_label
        )
        binding.viewFilter.titleRecyclerView.apply {
            titleAdapter?.setOnItemToucherListener(FilterTabListener(this@FilterAdjustView))
            adapter = titleAdapter
        }
        getViewModel().filterCategories.observe(this@FilterAdjustView.activity, FilterLabelUpdater(this))

        // Filter and collected adapters start empty and share the view model's defaultRenderer.
        filterAdapter = FilterAdapter(context, mutableListOf(), getViewModel().defaultRenderer)
        binding.viewFilter.filterRecyclerView.apply {
            filterAdapter?.setOnItemToucherListener(FilterItemClickListener(this@FilterAdjustView))
            adapter = filterAdapter
        }
        collectAdapter = FilterCollectAdapter(context, mutableListOf(), getViewModel().defaultRenderer)
        binding.viewFilter.collectRecyclerView.apply {
            adapter = collectAdapter
        }
        collectAdapter?.setOnItemToucherListener(FilterTitleClickListener(this))
        getViewModel().collectedFilters.observe(this@FilterAdjustView.activity, TemplateEditCollectedFilterListUpdater(this))
        binding.viewFilter.filterRecyclerView.addOnScrollListener(object :
            RecyclerView.OnScrollListener() {

            // Every scroll step reports the first completely visible position to
            // syncFilterCategory; LinearLayoutManager gives RecyclerView.NO_POSITION (-1) when no
            // item is fully visible.
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val linearLayoutManager = binding.viewFilter.filterRecyclerView.layoutManager as LinearLayoutManager

                // 获取第一个完全可见的项的位置
                val position = linearLayoutManager.findFirstCompletelyVisibleItemPosition()
                Logger.log("=====滤镜滑动显示的第一个完整item$position=====")

                // 同步当前滤镜分类
                getViewModel().syncFilterCategory(position)
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Scroll sync is re-enabled only when scrolling has fully stopped, not on each
                // step.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // 滚动停止时，重新启用滚动同步
                    Logger.log("=====滤镜滑动停止=====")
                    getViewModel().enableScrollSync()
                }
            }
        })


        getViewModel().filterItems.observe(this@FilterAdjustView.activity, FilterListUpdater(this))
        // One smooth scroller instance serves every filterPosition emission.
        val smoothScroller = LinearTopSmoothScroller(context)
        getViewModel().filterPosition.observe(this@FilterAdjustView.activity, ScrollToCategoryAction(smoothScroller, this))
        getViewModel().categoryPosition.observe(this@FilterAdjustView.activity, SmoothScrollAction(this))
        activity.mBinding.imageView7.setOnClick(ShowPopupAction(this))
        // Called after the observers above are attached, so they can receive the loaded data.
        getViewModel().loadFilterData()
        // The list that is switched off becomes INVISIBLE rather than GONE, so it keeps its layout
        // space and the visible list does not shift.
        getViewModel().adjusting.observe(activity) { isAdjusting ->
            if (isAdjusting) {
                binding.viewFilter.collectRecyclerView.visibility = VISIBLE
                binding.viewFilter.filterRecyclerView.visibility = INVISIBLE
                binding.viewFilter.tvCollect.setTextColor(
                    ContextCompat.getColor(context, R.color.theme_color))
            } else {
                binding.viewFilter.collectRecyclerView.visibility = INVISIBLE
                binding.viewFilter.filterRecyclerView.visibility = VISIBLE
                binding.viewFilter.tvCollect.setTextColor(
                    ContextCompat.getColor(context, R.color.black60))
            }
        }
    }

    /**
     * Reads activity and the view model on every call, so setViewActivity must already have run.
     */
    @SuppressLint("NotifyDataSetChanged")
    override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)

        if (visibility == VISIBLE) firstShow = false
        if (visibility != VISIBLE && !firstShow) scrollToSelected()
        // Hiding the panel hides imageView7, leaves collect mode by setting adjusting false, and
        // scrolls the main list to its chosen filter.
        if (visibility != VISIBLE) {
            activity.mBinding.imageView7.visibility = GONE
            getViewModel().adjusting.value = false
            scrollToSelected()
        } else {
            // Showing the panel takes a fresh snapshot, so save and cancel compare against the
            // state at the moment it opened.
            originalBeans = getViewModel().filterAdjusts.map { it.copy() }.toMutableList()
        }

        // Icons are refreshed on every visibility change using the first selected image, so
        // selectedImages must be non-null and have an entry at index 0.
        val uri = getViewModel().selectedImages.value!![0]?.uri
        getViewModel().refreshRvFilterIcon(uri) {
            // 滤镜数据更新，刷新适配器
            filterAdapter?.lastFilterImageUri = getViewModel().currentSearch
            filterAdapter?.notifyDataSetChanged()
            collectAdapter?.lastFilterImageUri = getViewModel().currentSearch
            collectAdapter?.notifyDataSetChanged()
        }
    }

    companion object {
        /**
         * Scroll target for scrollToSelected when no item in the list is marked chosen.
         */
        const val DEFAULT_POSITION = 0
    }


}
