/*
 * A FrameLayout panel for FreePuzzleActivity with two tabs: a filter picker (category labels, a
 * main filter list, a collected list and one or two strength seek bars) and an adjust view of five
 * sliders. The constructor wires the tabs and the cancel, save and clear buttons, and
 * setViewActivity wires the lists, seek bars and view-model observers. setViewActivity must run
 * before anything that reads viewModel or activity, because both are dereferenced with !!. Each
 * time the panel is shown, setVisibility copies viewModel.filterAdjusts into beans. Cancel
 * restores that copy through updateFilterBeans, and save pushes it with the current values onto
 * EditHistory. applyFilterAdjust pushes one bean's values into the controls.
 */
package com.jalvavio.widget.moreimage.puzzle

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
import androidx.lifecycle.Observer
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
import com.jalvavio.view.FreePuzzleActivity
import com.jalvavio.viewmodel.FreePuzzleViewModel
import com.mimeria.base.adapter.BindingAdapter
import com.mimeria.net.data.FilterData
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import com.google.gson.Gson
import ads.EditHistory
import app.filter.adjust3.FilterClearCoroutine
import app.filter.adjust3.FilterCollectUpdater
import app.filter.adjust3.FilterDataUpdater
import app.filter.adjust3.FilterListUpdater
import app.filter.adjust3.FilterPrimaryClickListener
import app.filter.adjust3.FilterSecondaryClickListener
import app.filter.adjust3.FilterSeekBarListener
import app.filter.adjust3.FilterSlideCallback
import app.filter.adjust3.ResetFilterAction
import app.filter.adjust3.ScrollToCategoryAction
import app.filter.adjust3.ScrollToPositionAction
import app.filter.adjust3.SecondarySeekBarListener
import app.filter.adjust3.ShowFilterPopupAction
import ext.onClick
import logging.Logger
import app.ui.edit.TouchDismissListener
import ui.popup.RestPopup
import kotlin.jvm.internal.Ref

class FilterAdjustView : FrameLayout {
    companion object {
        const val DEFAULT_POSITION = 0
    }

    /**
     * Inflated and bound in the three-argument constructor, so it is set before any listener can
     * read it.
     */
    internal lateinit var mBinding: ViewFilterAdjustBinding
    internal var labelAdapter: BindingAdapter<FilterData, ItemLabelBinding>? = null
    internal var filterAdapter: FilterAdapter? = null
    internal var collectAdapter: FilterCollectAdapter? = null
    internal var activity: FreePuzzleActivity? = null
    /**
     * Not read by the code in this class.
     */
    internal var listener: RestPopup? = null
    /**
     * Cleared the first time the panel becomes visible; while it is true, hiding the panel skips
     * the first scrollToChosenFilter call in setVisibility.
     */
    private var isFirst = true
    /**
     * Copies of viewModel.filterAdjusts taken each time the panel becomes visible; cancel restores
     * them and save records them in history.
     */
    var beans = mutableListOf<MoreFilterAdjustBean>()
    /**
     * Used only to compare bean lists by their JSON form, so two lists count as equal when every
     * serialized field matches.
     */
    private val differAdjust = Gson()

    /**
     * Reads activity.viewModel on every access and casts it, so any use before setViewActivity
     * throws.
     */
    val viewModel: FreePuzzleViewModel
        get() = activity!!.viewModel as FreePuzzleViewModel

    /**
     * Both shorter constructors chain to the three-argument one, which does all the setup.
     */
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    @SuppressLint("ClickableViewAccessibility")
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        val inflater = LayoutInflater.from(context)
        // Inflates with attachToRoot true, so the layout becomes this view's child.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.view_filter_adjust, this, true)
        mBinding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // Tab 0 shows the filter picker and hides the activity's imageViewFive; every
                // other tab shows the adjust sliders and imageViewFive.
                if (tab?.position == 0) {
                    activity!!.mBinding.imageViewFive.visibility = View.GONE
                    mBinding.viewFilter.root.visibility = View.VISIBLE
                    mBinding.adjustView.visibility = View.GONE
                } else {
                    activity!!.mBinding.imageViewFive.visibility = View.VISIBLE
                    mBinding.viewFilter.root.visibility = View.GONE
                    mBinding.adjustView.visibility = View.VISIBLE
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {

            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }

        })
        mBinding.ivCancel.onClick {
            // Restores the snapshot only when the live adjustments differ from it, which skips a
            // GPU re-render when nothing changed.
            if (differAdjust.toJson(beans) != differAdjust.toJson(viewModel.filterAdjusts)) {
                cancel(beans)
            }
            // These flags are reset whether or not anything was restored.
            viewModel.empty.value = false
            viewModel.loadingVisible.value = true
            viewModel.firstLoad.value = true
            viewModel.selectedIndex = viewModel.noSelection
            activity?.clearStickerSelection()
        }
        mBinding.ivSave.onClick {
            if (differAdjust.toJson(beans) != differAdjust.toJson(viewModel.filterAdjusts)) {
                // Copies the live entries so the history record does not share objects that later
                // edits change; the record takes the show-time snapshot first and these copies
                // second.
                val old = mutableListOf<MoreFilterAdjustBean>()
                viewModel.filterAdjusts.forEach {
                    old.add(it.copy())
                }
                EditHistory.push(
                    MoreFilterAdjustDataBean(
                        beans,
                        old
                    )
                )
            }
            viewModel.empty.value = false
            viewModel.loadingVisible.value = true
            viewModel.firstLoad.value = true
        }
        // The clear runs in the activity's lifecycleScope, so it is cancelled if the activity is
        // destroyed.
        mBinding.viewFilter.ivClear.onClick { activity!!.lifecycleScope.launch { FilterClearCoroutine(this@FilterAdjustView)() } }
        mBinding.viewFilter.filterSeekBar.setOnTouchListener(
            TouchDismissListener(
                this,
                2
            )
        )
    }

    /**
     * The bitmap render is launched and not awaited, so the scroll below runs before the render
     * finishes.
     */
    private fun cancel(beans: List<MoreFilterAdjustBean>) {
        updateFilterBeans(beans)
        activity!!.lifecycleScope.launch {
            viewModel.getGPUImageBitmap()
        }
        scrollToChosenFilter()
    }

    /**
     * Writes each bean into its slot of viewModel.filterAdjusts and pushes its values into the
     * renderer and the controls. The loop sets selectedIndex to each bean's slot before the
     * setters and currentRenderer calls, then resets it to noSelection at the end.
     */
    internal fun updateFilterBeans(beans: List<MoreFilterAdjustBean>) {
        beans.forEach { bean ->
            viewModel.selectedIndex = bean.filterManagerPosition
            // Stores a copy() so later edits to the view-model entry leave the caller's bean
            // unchanged.
            viewModel.filterAdjusts[bean.filterManagerPosition] = bean.copy()
            // The five adjust setters run only for a renderer that has both a source and a target;
            // a renderer missing either still gets its filter link applied below.
            if (viewModel.renderers[bean.filterManagerPosition].source != null && viewModel.renderers[bean.filterManagerPosition].target != null) {
                viewModel.setExposure(bean.brightness)
                viewModel.setGamma(bean.contrast)
                viewModel.setContrast2(bean.saturation)
                viewModel.setBrightness2(bean.shar)
                viewModel.setTint(bean.warmt)
            }
            updateProgress2Visibility(bean.filterId?.toInt())
            // A null filterId means no filter. Only slot 0 drives the shared seek bar, which is
            // dimmed to alpha 0.5 at progress 100.
            if (bean.filterId == null) {
                viewModel.resetAllFilters()
                // 重置时也要设置progress
                if (bean.filterManagerPosition == 0) {
                    mBinding.viewFilter.filterSeekBar.alpha = 0.5f
                    mBinding.viewFilter.filterSeekBar.progress = 100
                }
            } else {
                if (bean.filterManagerPosition == 0) {
                    mBinding.viewFilter.filterSeekBar.alpha = 1f
                    mBinding.viewFilter.filterSeekBar.progress = bean.filterProgress
                    mBinding.viewFilter.progress2Filter.progress = bean.filterProgress2
                }
                // Every bean with a filterId applies its link and strengths to currentRenderer,
                // whichever slot it came from.
                viewModel.currentRenderer.applyLink(bean.filterId.toString())
                viewModel.currentRenderer.setFilterProgress(
                    bean.filterProgress, bean.filterProgress2
                )
            }
            // Only slot 0's values reach the five adjust sliders: brightness to seekBarTwo,
            // contrast to seekBarOne, saturation to seekBarThree, warmt to seekBarFive and shar to
            // seekBarFour.
            if (bean.filterManagerPosition == DEFAULT_POSITION) {
                mBinding.adjustView.mBinding.run {
                    seekBarTwo.setProgressValue(bean.brightness)
                    seekBarOne.setProgressValue(bean.contrast)
                    seekBarThree.setProgressValue(bean.saturation)
                    seekBarFive.setProgressValue(bean.warmt)
                    seekBarFour.setProgressValue(bean.shar)
                }
            }
        }
        // After the loop, the first renderer with both a source and a target decides which bean
        // the controls show; -1 means none qualifies and the controls are left as the loop set
        // them.
        val renderIndex =
            viewModel.renderers.indexOfFirst { it.source != null && it.target != null }
        if (renderIndex != -1) {
            applyFilterAdjust(viewModel.filterAdjusts[renderIndex])
        }
        // The VIP flag is true when at least one slot uses a VIP filter.
        viewModel.filterVipRequired.value = viewModel.filterAdjusts.indexOfFirst { it.isVipFilter } >= 0
        viewModel.selectedIndex = viewModel.noSelection
        activity?.clearStickerSelection()
    }

    /**
     * Call once, after construction and before any visibility change. It stores the activity, then
     * attaches adapters and observers to the view model's LiveData, using the activity as
     * lifecycle owner.
     */
    fun setViewActivity(activity: FreePuzzleActivity) {
        this.activity = activity
        val viewModel = activity.viewModel
        mBinding.adjustView.viewModel = (viewModel)
        // Mutable holders shared with the seek-bar listeners. Each bar gets its own target holder,
        // and both bars share one syncJob holder, so either bar can see the job the other started.
        val targetPrimary = Ref.ObjectRef<Int?>()
        val targetSecondary = Ref.ObjectRef<Int?>()
        val syncJob = Ref.ObjectRef<Job?>()
        mBinding.viewFilter.filterSeekBar.setOnSeekBarChangeListener(
            FilterSeekBarListener(
                targetPrimary,
                this,
                syncJob
            )
        )
        mBinding.viewFilter.progress2Filter.setOnSeekBarChangeListener(
            SecondarySeekBarListener(
                targetSecondary,
                this,
                syncJob
            )
        )
        mBinding.viewFilter.tvCollect.onClick(ResetFilterAction(this))
        val labelBindingAdapter =
            BindingAdapter<FilterData, ItemLabelBinding>(context, 4, ArrayList<FilterData>(), R.layout.item_label)
        labelAdapter = labelBindingAdapter
        mBinding.viewFilter.titleRecyclerView.apply {
            labelBindingAdapter.setOnItemToucherListener(FilterSlideCallback(this@FilterAdjustView))
            adapter = labelBindingAdapter
        }
        viewModel.filterCategories.observe(
            activity,
            Observer(FilterDataUpdater(this@FilterAdjustView))
        )
        // The adapter starts empty and is filled by FilterListUpdater when filterItems emits.
        filterAdapter = FilterAdapter(context, ArrayList(), viewModel.defaultRenderer).apply {
            lastFilterImageUri = viewModel.currentSearch
        }
        mBinding.viewFilter.filterRecyclerView.apply {
            filterAdapter?.setOnItemToucherListener(FilterPrimaryClickListener(this@FilterAdjustView))
            adapter = filterAdapter
        }
        val filterCollectAdapter = FilterCollectAdapter(context, ArrayList(), viewModel.defaultRenderer).apply {
            lastFilterImageUri = viewModel.currentSearch
        }
        mBinding.viewFilter.collectRecyclerView.apply {
            adapter = filterCollectAdapter
            filterCollectAdapter.setOnItemToucherListener(FilterSecondaryClickListener(this@FilterAdjustView))
        }
        collectAdapter = filterCollectAdapter
        viewModel.collectedFilters.observe(
            activity,
            Observer(FilterCollectUpdater(this@FilterAdjustView))
        )
        mBinding.viewFilter.filterRecyclerView.addOnScrollListener(object :
            RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // When a scroll settles, the view model is told it may sync positions again.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    Logger.log("=====滤镜滑动停止=====")
                    viewModel.enableScrollSync()
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // The cast throws unless the filter list uses a LinearLayoutManager. The position
                // passed on is -1 (RecyclerView.NO_POSITION) when no item is fully visible.
                val layoutManager =
                    mBinding.viewFilter.filterRecyclerView.layoutManager as LinearLayoutManager
                val firstCompletelyVisibleItemPosition =
                    layoutManager.findFirstCompletelyVisibleItemPosition()
                Logger.log("=====滤镜滑动显示的第一个完整item${firstCompletelyVisibleItemPosition}=====")
                viewModel.syncFilterCategory(firstCompletelyVisibleItemPosition)
            }
        })
        viewModel.filterItems.observe(
            activity,
            Observer(FilterListUpdater(this@FilterAdjustView))
        )
        // One scroller instance is reused for every filterPosition emission.
        val smoothScroller = LinearTopSmoothScroller(context)
        viewModel.filterPosition.observe(
            activity,
            Observer(ScrollToCategoryAction(smoothScroller, this@FilterAdjustView))
        )
        viewModel.categoryPosition.observe(
            activity,
            Observer(ScrollToPositionAction(this@FilterAdjustView))
        )
        activity.mBinding.imageViewFive.onClick(ShowFilterPopupAction(this))
        // Loads filter data after all observers are attached.
        viewModel.loadFilterData()
        // true shows the collected list and highlights tvCollect; false shows the main list. The
        // hidden list is INVISIBLE, so it keeps its layout space.
        viewModel.adjusting.observe(activity) {
            if (it) {
                mBinding.viewFilter.collectRecyclerView.visibility = View.VISIBLE
                mBinding.viewFilter.filterRecyclerView.visibility = View.INVISIBLE
                mBinding.viewFilter.apply {
                    tvCollect.setTextColor(ContextCompat.getColor(context, R.color.title_color))
                }
            } else {
                mBinding.viewFilter.collectRecyclerView.visibility = View.INVISIBLE
                mBinding.viewFilter.filterRecyclerView.visibility = View.VISIBLE
                mBinding.viewFilter.apply {
                    tvCollect.setTextColor(ContextCompat.getColor(context, R.color.secondary_font))
                }
            }
        }
    }

    /**
     * Shows one slot's adjustment in the controls and selects its filter in the view model. This
     * sets adjusting to false, so the final scroll targets the main list.
     */
    @SuppressLint("NotifyDataSetChanged")
    internal fun applyFilterAdjust(filterAdjustBean: MoreFilterAdjustBean) {
        // Thumbnail icons are refreshed only while the panel is visible. The uri is null for slot
        // -1 or an empty image list; otherwise filterManagerPosition must be a valid index into
        // imageList.
        if (visibility == View.VISIBLE) {
            val uri = if (filterAdjustBean.filterManagerPosition == -1) {
                null
            } else if (viewModel.imageData.value!!.imageList.size != 0) viewModel.imageData.value!!.imageList[filterAdjustBean.filterManagerPosition].uri
            else
                null
            // The callback passes the view model's currentSearch to both adapters and redraws
            // them.
            viewModel.refreshRvFilterIcon(
                uri
            ) {
                filterAdapter?.lastFilterImageUri = viewModel.currentSearch
                filterAdapter?.notifyDataSetChanged()
                collectAdapter?.lastFilterImageUri = viewModel.currentSearch
                collectAdapter?.notifyDataSetChanged()
            }
        }
        mBinding.adjustView.mBinding.run {
            seekBarTwo.setProgressValue(filterAdjustBean.brightness)
            seekBarOne.setProgressValue(filterAdjustBean.contrast)
            seekBarThree.setProgressValue(filterAdjustBean.saturation)
            seekBarFive.setProgressValue(filterAdjustBean.warmt)
            seekBarFour.setProgressValue(filterAdjustBean.shar)
        }
        updateProgress2Visibility(filterAdjustBean.filterId?.toInt())
        if (filterAdjustBean.filterId == null) {
            mBinding.viewFilter.filterSeekBar.alpha = 0.5f
        } else {
            mBinding.viewFilter.filterSeekBar.alpha = 1f
        }
        viewModel.adjusting.value = false
        // With no filter, choices are cleared and category 1 is selected with false; otherwise the
        // filter is chosen by its id.
        if (filterAdjustBean.filterId == null) viewModel.apply {
            clearFilterChoices()
            selectFilterCategory(1, false)
        }
        else {
            viewModel.chooseFilterById(filterAdjustBean.filterId!!)
        }
        mBinding.viewFilter.filterSeekBar.progress = filterAdjustBean.filterProgress
        mBinding.viewFilter.progress2Filter.progress = filterAdjustBean.filterProgress2
        viewModel.filterVipRequired.value = viewModel.filterAdjusts.indexOfFirst { it.isVipFilter } >= 0
        scrollToChosenFilter()
    }

    /**
     * Only ids 95, 98 and 101 show the second bar, and its default progress comes from the when:
     * 95 gives 0.5 × 100 = 50, while 98 and 101 give 1 × 100 = 100. Because num is never 80 on
     * this path, the divisor is always 1. A null or other id hides the second bar and zeroes it.
     */
    internal fun updateProgress2Visibility(num: Int?) {
        if (num == 95 || num == 98 || num == 101) {
            // 双progress条
            mBinding.viewFilter.progress2Filter.visibility = View.VISIBLE
            val value = when (num) {
                95 -> {
                    0.5f
                }

                98, 101, 107 -> {
                    1f
                }

                else -> {
                    0f
                }
            }
            val progressValue =
                (value / (if (num ==80) 0.5f else 1f) * 100).toInt()
            mBinding.viewFilter.progress2Filter.progress =
                progressValue
            // 设置marginHorizontal为0
            (mBinding.viewFilter.filterSeekBar.layoutParams as ViewGroup.MarginLayoutParams).let {
                it.marginStart = 0
                it.marginEnd = 0
                mBinding.viewFilter.filterSeekBar.layoutParams = it
            }
        } else {
            // 单progress条
            mBinding.viewFilter.progress2Filter.visibility = View.GONE
            mBinding.viewFilter.progress2Filter.progress = 0
            (mBinding.viewFilter.filterSeekBar.layoutParams as ViewGroup.MarginLayoutParams).let {
                // 50 dp, converted using the system display density rather than the context's; at
                // density 3 this is 150 px per side.
                val margin = 50f
                it.marginStart = (Resources.getSystem().displayMetrics.density * margin).toInt()
                it.marginEnd = (margin * Resources.getSystem().displayMetrics.density).toInt()
                mBinding.viewFilter.filterSeekBar.layoutParams = it
            }
        }
    }

    /**
     * Scrolls the visible list to its chosen item without animation. It uses the collected list
     * when adjusting is true and the main list otherwise. adjusting must hold a value because of
     * !!. If the list has no value, the method returns without scrolling, and with no chosen item
     * it falls back to position 0.
     */
    internal fun scrollToChosenFilter() {
        if (!viewModel.adjusting.value!!) {
            val items = viewModel.filterItems.value ?: return
            var position = items.indexOfFirst { it.isChoose }
            if (position < 0) position = DEFAULT_POSITION
            mBinding.viewFilter.filterRecyclerView.scrollToPosition(position)
        } else {
            val items = viewModel.collectedFilters.value ?: return
            var position = items.indexOfFirst { it.isChoose }
            if (position < 0) position = DEFAULT_POSITION
            mBinding.viewFilter.collectRecyclerView.scrollToPosition(position)
        }
    }

    /**
     * select() on a tab that is already selected calls only onTabReselected, which does nothing
     * here, so the visibility changes are also set directly.
     */
    fun setType(filter: Boolean) {
        if (filter) {
            mBinding.viewFilter.root.visibility = View.VISIBLE
            mBinding.adjustView.visibility = View.GONE
            mBinding.tabLayout.getTabAt(0)?.select()
        } else {
            mBinding.tabLayout.getTabAt(1)?.select()
            mBinding.viewFilter.root.visibility = View.GONE
            mBinding.adjustView.visibility = View.VISIBLE
            activity!!.mBinding.imageViewFive.visibility = View.VISIBLE
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)
        if (visibility == View.VISIBLE && isFirst) {
            isFirst = false
        }
        if (visibility != View.VISIBLE && !isFirst) {
            scrollToChosenFilter()
        }
        if (visibility != View.VISIBLE) {
            activity!!.mBinding.imageViewFive.visibility = View.GONE
            viewModel.adjusting.value = false
            scrollToChosenFilter()
        } else {
            // 显示时保存当前调整，取消时用于恢复
            beans = mutableListOf()
            viewModel.filterAdjusts.forEach {
                beans.add(it.copy())
            }
        }
        // On both show and hide, icons are refreshed from the first image's uri, or null when the
        // list is empty. imageData must already hold a value.
        val uri = if (viewModel.imageData.value!!.imageList.isEmpty()) {
            null
        } else
            viewModel.imageData.value!!.imageList[0].uri
        viewModel.refreshRvFilterIcon(
            uri
        ) {
            filterAdapter?.lastFilterImageUri = viewModel.currentSearch
            filterAdapter?.notifyDataSetChanged()
            collectAdapter?.lastFilterImageUri = viewModel.currentSearch
            collectAdapter?.notifyDataSetChanged()
        }
    }
}
