/*
 * A FrameLayout that hosts a filter picker and an adjustment panel, switched by a tab bar, and
 * binds their seek bars, lists and LiveData observers to the hosting activity's view model.
 * setViewActivity must run before most other members, because the viewModel getter and many
 * handlers dereference activity with !!. Each time the view becomes visible it copies
 * viewModel.filterAdjusts into snapshotBeans. Cancel restores that snapshot when the current state
 * serializes differently, and save records the snapshot and the new state in EditHistory.
 * applyFilterBean and syncFilterBeans push bean values into the view model's renderer and into the
 * controls, and only a bean at filterManagerPosition 0 drives the on-screen seek bars and
 * selection.
 */
package com.jalvavio.widget.moreimage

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
import ads.EditHistory
import app.filter.adjust2.EmptyStateShower
import app.filter.adjust2.FilterClickListener
import app.filter.adjust2.FilterLabelListUpdater
import app.filter.adjust2.FilterListUpdater
import app.filter.adjust2.MoreImageEditCollectedFilterListUpdater
import app.filter.adjust2.FilterPopupShower
import app.filter.adjust2.FilterSeekBarListener
import app.filter.adjust2.FilterSeekListener
import app.filter.adjust2.FilterTabCallback
import app.filter.adjust2.FilterTouchListener
import app.filter.adjust2.ScrollToCategory
import app.filter.adjust2.ScrollToPosition
import app.filter.adjust2.SecondaryFilterClickListener
import com.google.android.material.tabs.TabLayout
import com.jalvavio.R
import com.jalvavio.adapter.FilterAdapter
import com.jalvavio.data.MoreFilterAdjustBean
import com.jalvavio.data.MoreFilterAdjustDataBean
import com.jalvavio.databinding.ItemLabelBinding
import com.jalvavio.databinding.ViewFilterAdjustBinding
import com.jalvavio.manager.LinearTopSmoothScroller
import com.jalvavio.view.MoreImageEditActivity
import com.jalvavio.viewmodel.MoreImageEditViewModel
import com.mimeria.base.adapter.BindingAdapter
import com.mimeria.net.data.FilterData
import ext.singleClick as clickWithDebounce
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import logging.Logger
import com.google.gson.Gson
import ui.popup.RestPopup

class FilterAdjustView @JvmOverloads @SuppressLint("ClickableViewAccessibility")
constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attributeSet, defStyleAttr) {

    /**
     * Assigned in init by inflating view_filter_adjust with this view as parent, so it is usable
     * before setViewActivity.
     */
    lateinit var mBinding: ViewFilterAdjustBinding
    lateinit var titleAdapter: BindingAdapter<FilterData, ItemLabelBinding>

    /**
     * Both adapters stay null until setViewActivity creates them, which is why the refresh
     * callbacks use ?. on them.
     */
    var filterAdapter: FilterAdapter? = null
    var secondaryFilterAdapter: FilterAdapter? = null

    /**
     * Stays null until setViewActivity. The tab listener, cancel, save and clear handlers,
     * setVisibility and the viewModel getter all use activity!! and throw if they run earlier.
     */
    var activity: MoreImageEditActivity? = null

    /**
     * Evaluated on every access, with no caching, so it always reflects the current activity's
     * view model.
     */
    val viewModel: MoreImageEditViewModel get() = activity!!.viewModel as MoreImageEditViewModel

    /**
     * Turns false on the first VISIBLE call to setVisibility. Until then, hiding the view neither
     * rolls back to the snapshot nor refreshes the filter icons.
     */
    var isFirstShow: Boolean = true

    var adjustCallback: RestPopup? = null

    /** 编辑记录保存 */
    var snapshotBeans: MutableList<MoreFilterAdjustBean> = mutableListOf()

    /**
     * Used only to compare the snapshot with the live list by JSON text, so two lists count as
     * equal when every serialized field matches.
     */
    val snapshotSerializer = Gson()

    init {
        val layoutInflater = LayoutInflater.from(context)
        mBinding = DataBindingUtil.inflate(layoutInflater, R.layout.view_filter_adjust, this, true)

        // Tab 0 shows the filter panel and hides the activity's iconSix. Every other tab shows the
        // adjust panel and shows iconSix.
        mBinding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                if (tab?.position == 0) {
                    activity!!.mBinding.iconSix.visibility = View.GONE
                    mBinding.viewFilter.root.visibility = View.VISIBLE
                    mBinding.adjustView.visibility = View.GONE
                } else {
                    activity!!.mBinding.iconSix.visibility = View.VISIBLE
                    mBinding.viewFilter.root.visibility = View.GONE
                    mBinding.adjustView.visibility = View.VISIBLE
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

        })
        // filterAdjustsCopy is the snapshotBeans list itself, not a copy. The snapshot is
        // reapplied only when its JSON differs from viewModel.filterAdjusts, which skips the
        // bitmap regeneration in applyFilterBeans when nothing changed.
        mBinding.ivCancel.clickWithDebounce {
            val filterAdjustsCopy = snapshotBeans
            val currentFilterAdjusts = snapshotSerializer.toJson(filterAdjustsCopy)
            val serialize = snapshotSerializer.toJson(viewModel.filterAdjusts)
            if (currentFilterAdjusts != serialize) {
                applyFilterBeans(filterAdjustsCopy)  // 修改了参数,还原参数
            }
            // Cancel and save both finish by setting the same three view-model flags, whether or
            // not anything changed.
            viewModel.empty.value = false
            viewModel.loadingVisible.value = true
            viewModel.firstLoad.value = true
        }
        // Save records an undo entry only when the state changed since the snapshot. The entry
        // pairs the snapshot list (before) with fresh copies of the current beans (after).
        mBinding.ivSave.clickWithDebounce {
            val filterAdjustsCopy = snapshotBeans
            val currentFilterAdjusts = snapshotSerializer.toJson(filterAdjustsCopy)
            val serialize = snapshotSerializer.toJson(viewModel.filterAdjusts)
            if (currentFilterAdjusts != serialize) {
                // Each bean is copied so that later edits to viewModel.filterAdjusts do not alter
                // the recorded "after" list.
                val newAdjusts = ArrayList<MoreFilterAdjustBean>()
                for (adjust in viewModel.filterAdjusts) {
                    newAdjusts.add(adjust.copy())
                }
                EditHistory.record(MoreFilterAdjustDataBean(filterAdjustsCopy, newAdjusts))
            }
            viewModel.empty.value = false
            viewModel.loadingVisible.value = true
            viewModel.firstLoad.value = true
        }

        // The clear action runs in the activity's lifecycleScope. It resets all filters in the
        // view model and then reapplies the snapshot through applyFilterBeans.
        mBinding.viewFilter.ivClear.clickWithDebounce {
            activity!!.lifecycleScope.launch {
                viewModel.resetAllFilters()
                applyFilterBeans(snapshotBeans)
            }
        }

        mBinding.viewFilter.filterSeekBar.setOnTouchListener(FilterTouchListener(this))
    }

    fun setViewActivity(activity: MoreImageEditActivity) {
        this.activity = activity
        mBinding.adjustView.setViewModel(activity.viewModel)

        // Mutable holders shared with the seek bar listeners. Both seek bars receive the same
        // timeSpeedRunnable holder, so they share a single Job slot.
        val currentProgress = Ref.ObjectRef<Int?>()
        val currentProgress2 = Ref.ObjectRef<Int?>()
        val timeSpeedRunnable = Ref.ObjectRef<Job?>()

        mBinding.viewFilter.filterSeekBar.setOnSeekBarChangeListener(
            FilterSeekListener(
                currentProgress,
                this,
                timeSpeedRunnable
            )
        )

        mBinding.viewFilter.progress2Filter.setOnSeekBarChangeListener(
            FilterSeekBarListener(
                currentProgress2,
                this,
                timeSpeedRunnable
            )
        )

        mBinding.viewFilter.tvCollect.clickWithDebounce(EmptyStateShower(this))

        // The title list starts empty and is filled by the FilterLabelListUpdater observer on
        // filterCategories, registered below.
        titleAdapter = BindingAdapter<FilterData, ItemLabelBinding>(
            context,
            4,
            mutableListOf(),
            R.layout.item_label
        )
        mBinding.viewFilter.titleRecyclerView.apply {

            titleAdapter.setOnItemToucherListener(FilterTabCallback(this@FilterAdjustView))

            adapter = this@FilterAdjustView.titleAdapter
        }
        activity.viewModel.filterCategories.observe(activity, Observer(FilterLabelListUpdater(this)))


        // The adapter starts empty and is filled by the filterItems observer. lastFilterImageUri
        // is seeded from currentSearch and is later reset by setVisibility and applyFilterBean.
        filterAdapter = FilterAdapter(context, mutableListOf(), viewModel.defaultRenderer).also {
            it.lastFilterImageUri = viewModel.currentSearch
        }
        mBinding.viewFilter.filterRecyclerView.apply {

            // With no item animator, no change animations run when the adapters are refreshed with
            // notifyDataSetChanged.
            itemAnimator = null
            filterAdapter?.setOnItemToucherListener(FilterClickListener(this@FilterAdjustView))

            adapter = this@FilterAdjustView.filterAdapter
        }
        // The secondary adapter is configured like filterAdapter but backs collectRecyclerView,
        // and it is fed by the collectedFilters observer.
        val secondaryAdapter = FilterAdapter(context, mutableListOf(), viewModel.defaultRenderer)
        secondaryAdapter.lastFilterImageUri = viewModel.currentSearch
        mBinding.viewFilter.collectRecyclerView.apply {

            adapter = secondaryAdapter

            itemAnimator = null

            secondaryAdapter.setOnItemToucherListener(SecondaryFilterClickListener(this@FilterAdjustView))
        }
        secondaryFilterAdapter = secondaryAdapter

        activity.viewModel.collectedFilters.observe(activity, Observer(MoreImageEditCollectedFilterListUpdater(this)))

        // The scroll listener syncs the category tabs with the filter list. Each scroll reports
        // the first fully visible position, and scroll sync is re-enabled in the view model once
        // scrolling goes idle.
        mBinding.viewFilter.filterRecyclerView.addOnScrollListener(object :
            RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    Logger.log("=====滤镜滑动停止=====")
                    viewModel.enableScrollSync()
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // This cast requires the filter list to use a LinearLayoutManager.
                // findFirstCompletelyVisibleItemPosition returns RecyclerView.NO_POSITION (-1)
                // when no item is fully visible, and that value is passed on unchanged.
                val firstVisibleItemPosition =
                    (mBinding.viewFilter.filterRecyclerView.layoutManager as LinearLayoutManager).findFirstCompletelyVisibleItemPosition()

                Logger.log("=====滤镜滑动显示的第一个完整item${firstVisibleItemPosition}=====")
                viewModel.syncFilterCategory(firstVisibleItemPosition)
            }

        })

        // These observers are bound to the activity's lifecycle. filterPosition drives a smooth
        // scroll through LinearTopSmoothScroller, and categoryPosition goes to ScrollToPosition.
        val filterListUpdater = FilterListUpdater(this)
        activity.viewModel.filterItems.observe(activity, Observer(filterListUpdater))

        val linearTopSmoothScroller = LinearTopSmoothScroller(context)
        val scrollToCategory = ScrollToCategory(linearTopSmoothScroller, this)
        activity.viewModel.filterPosition.observe(activity, Observer(scrollToCategory))

        val scrollToPosition = ScrollToPosition(this)
        activity.viewModel.categoryPosition.observe(activity, Observer(scrollToPosition))

        val filterPopupShower = FilterPopupShower(this)
        activity.mBinding.iconSix.clickWithDebounce(filterPopupShower)

        // Filter data is requested only after every observer above is attached.
        viewModel.loadFilterData()

        // adjusting picks which list is shown. true shows the collected list and colors tvCollect
        // with colorPrimary, and false shows the full list. INVISIBLE keeps the hidden list's
        // layout space, so switching does not resize the panel.
        activity.viewModel.adjusting.observe(activity) {
            if (it) {
                mBinding.viewFilter.collectRecyclerView.visibility = View.VISIBLE
                mBinding.viewFilter.filterRecyclerView.visibility = View.INVISIBLE
                mBinding.viewFilter.tvCollect.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.colorPrimary
                    )
                )
            } else {
                mBinding.viewFilter.collectRecyclerView.visibility = View.INVISIBLE
                mBinding.viewFilter.filterRecyclerView.visibility = View.VISIBLE
                mBinding.viewFilter.tvCollect.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.color_3478FB
                    )
                )
            }
        }
    }

    /**
     * super.setVisibility runs first, so the visibility check inside applyFilterBean sees the new
     * value. On a hide it skips the icon refresh. For example, the first show sets isFirstShow to
     * false and takes a snapshot. A later hide restores snapshotBeans[0]. The next show takes a
     * new snapshot.
     */
    @SuppressLint("NotifyDataSetChanged")
    override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)
        //当布局第一次显示的时候不需要回滚到快照
        if (visibility == View.VISIBLE && isFirstShow) {
            isFirstShow = false
        }
        //当布局消失的时候回滚返回快照
        if (visibility != View.VISIBLE && !isFirstShow) {
            // Only the first snapshot bean is restored, at image position 0. This requires
            // snapshotBeans to be non-empty, which holds only if filterAdjusts was non-empty at
            // the last show.
            applyFilterBean(snapshotBeans[0],0)
        }
        //布局消失时隐藏ivRest，显示时保存快照
        if (visibility != View.VISIBLE) {
            // Hiding always leaves the view with adjusting false, so the next show starts on the
            // full filter list.
            activity!!.mBinding.iconSix.visibility = View.GONE
            viewModel.adjusting.value = false
        } else {
            // A new list replaces the old snapshot rather than clearing it, so a list already
            // handed to EditHistory by save keeps its contents.
            snapshotBeans = mutableListOf()
            viewModel.filterAdjusts.forEach {
                snapshotBeans.add(it.copy())
            }
        }
        //刷新图标
        if (!isFirstShow) {
            // Because isFirstShow is already false here on the first show, this refresh runs on
            // every show and every later hide. It uses the first image's uri and points both
            // adapters at currentSearch.
            viewModel.refreshRvFilterIcon(viewModel.imageData.value!!.imageList[0].uri) {
                filterAdapter?.lastFilterImageUri = viewModel.currentSearch
                filterAdapter?.notifyDataSetChanged()
                secondaryFilterAdapter?.lastFilterImageUri = viewModel.currentSearch
                secondaryFilterAdapter?.notifyDataSetChanged()
            }
        }
    }

    /**
     * Shows one bean in the UI: the filter icons, the five adjust sliders, the second seek bar,
     * the filter selection and the progress values. It then recomputes the VIP flag and scrolls to
     * the chosen item. It does not write the bean into viewModel.filterAdjusts. position indexes
     * imageList and must be valid when the view is visible.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun applyFilterBean(filterAdjustBean: MoreFilterAdjustBean, position: Int = 0) {
        if (visibility == VISIBLE ) {
            viewModel.refreshRvFilterIcon(viewModel.imageData.value!!.imageList[position].uri) {
                // The main adapter gets the uri of the image at position, while the secondary
                // adapter gets currentSearch.
                filterAdapter?.lastFilterImageUri = viewModel.imageData.value!!.imageList[position].uri
                filterAdapter?.notifyDataSetChanged()
                secondaryFilterAdapter?.lastFilterImageUri = viewModel.currentSearch
                secondaryFilterAdapter?.notifyDataSetChanged()
            }
        }

        // 调节参数ui
        val viewModel = mBinding.adjustView.mBinding
        // The local viewModel here is the adjust view's binding and shadows the property. The
        // slider mapping is: Two = brightness, One = contrast, Three = saturation, Five = warmt,
        // Four = shar. syncFilterBeans uses the same mapping.
        viewModel.seekBarTwo.setProgressValue(filterAdjustBean.brightness)
        viewModel.seekBarOne.setProgressValue(filterAdjustBean.contrast)
        viewModel.seekBarThree.setProgressValue(filterAdjustBean.saturation)
        viewModel.seekBarFive.setProgressValue(filterAdjustBean.warmt)
        viewModel.seekBarFour.setProgressValue(filterAdjustBean.shar)

        //第二个seekbar显示
        updateProgress2Visibility(filterAdjustBean.filterId?.toInt())

        // A bean without a filter shows the filter seek bar at half opacity. A bean with a filter
        // shows it fully opaque.
        if (filterAdjustBean.filterId == null) {
            mBinding.viewFilter.filterSeekBar.alpha = 0.5f
        } else {
            mBinding.viewFilter.filterSeekBar.alpha = 1f
        }

        //滤镜ui
        this@FilterAdjustView.viewModel.adjusting.value = false

        // With no filter, every choice is cleared and category 1 is selected. Otherwise, the
        // filter is selected by its id.
        if (filterAdjustBean.filterId == null) {
            //清除所有选中筛选和二级筛选
            this@FilterAdjustView.viewModel.clearFilterChoices()
            //默认选中主滤镜
            this@FilterAdjustView.viewModel.selectFilterCategory(1, false)
        } else {
            this@FilterAdjustView.viewModel.selectFilterById(filterAdjustBean.filterId!!)
        }

        mBinding.viewFilter.filterSeekBar.progress = filterAdjustBean.filterProgress
        mBinding.viewFilter.progress2Filter.progress = filterAdjustBean.filterProgress2


        // The VIP flag is true when any bean in filterAdjusts is a VIP filter, not only the bean
        // just applied.
        this@FilterAdjustView.viewModel.filterVipRequired.value = this@FilterAdjustView.viewModel.filterAdjusts.any {
            it.isVipFilter
        }

        //刷新下滚动规则
        scrollToChosenItem()
    }

    /**
     * The sync is synchronous. Bitmap regeneration is launched on the lifecycle scope, and the
     * scroll does not wait for it to finish.
     */
    fun applyFilterBeans(dataBean: List<MoreFilterAdjustBean>) {
        syncFilterBeans(dataBean)
        activity!!.lifecycleScope.launch {
            viewModel.getGPUImageBitmap()
        }
        scrollToChosenItem()
    }

    /**
     * Runs two passes. The first pass writes and renders every bean. The second applies filter UI
     * only from the first bean at position 0. For example, with beans at positions [1, 0], both
     * are rendered, bean 0 sets the sliders, and pass two skips bean 1 and applies bean 0.
     * selectedIndex ends at noSelection.
     */
    fun syncFilterBeans(dataBean: List<MoreFilterAdjustBean>) {
        for (imageAdjust in dataBean) {
            // selectedIndex is set to the bean's position before the write below, which indexes
            // filterAdjusts with it. It therefore has to be a valid index into that list.
            viewModel.selectedIndex = imageAdjust.filterManagerPosition

            //图片实际数据
            viewModel.filterAdjusts[viewModel.selectedIndex] = imageAdjust.copy()

            // The bean fields map to these setters: brightness to setExposure, contrast to
            // setGamma, saturation to setContrast2, shar to setBrightness2, and warmt to setTint.
            viewModel.setExposure(imageAdjust.brightness)
            viewModel.setGamma(imageAdjust.contrast)
            viewModel.setContrast2(imageAdjust.saturation)
            viewModel.setBrightness2(imageAdjust.shar)
            viewModel.setTint(imageAdjust.warmt)

            if (imageAdjust.filterId == null) {
                // A bean without a filter resets every filter. Only the bean at position 0 also
                // dims the seek bar and sets it to 100.
                viewModel.resetAllFilters()
                if (imageAdjust.filterManagerPosition == 0){
                    mBinding.viewFilter.filterSeekBar.alpha = 0.5f
                    mBinding.viewFilter.filterSeekBar.progress = 100
                }
            } else {
                if (imageAdjust.filterManagerPosition == 0){
                    mBinding.viewFilter.filterSeekBar.alpha = 1f
                    mBinding.viewFilter.filterSeekBar.progress = imageAdjust.filterProgress
                }
                // The filter id is applied as text, and then both progress values are passed to
                // the current renderer.
                viewModel.currentRenderer.applyLink(imageAdjust.filterId.toString())

                viewModel.currentRenderer.setFilterProgress(imageAdjust.filterProgress, imageAdjust.filterProgress2)
            }

            // Beans at other positions stop here, so only the bean at position 0 moves the adjust
            // sliders.
            if (imageAdjust.filterManagerPosition != 0) continue

            // 调节参数ui
            val viewModel = mBinding.adjustView.mBinding
            viewModel.seekBarTwo.setProgressValue(imageAdjust.brightness)
            viewModel.seekBarOne.setProgressValue(imageAdjust.contrast)
            viewModel.seekBarThree.setProgressValue(imageAdjust.saturation)
            viewModel.seekBarFive.setProgressValue(imageAdjust.warmt)
            viewModel.seekBarFour.setProgressValue(imageAdjust.shar)
        }

        // The second pass sets the filter UI from the bean at position 0. If no such bean exists,
        // that UI is left unchanged.
        for (imageAdjust in dataBean) {

            if (imageAdjust.filterManagerPosition != 0) continue
            this@FilterAdjustView.viewModel.selectedIndex = imageAdjust.filterManagerPosition

            //滤镜ui
            this@FilterAdjustView.viewModel.adjusting.value = false

            //第二个seekbar显示
            updateProgress2Visibility(imageAdjust.filterId?.toInt())

            // The null-filter branch uses resetAllFilters rather than applyFilterBean's
            // clearFilterChoices. Only a bean with a filter sets progress2Filter here.
            if (imageAdjust.filterId == null) {
                //清除所有选中筛选和二级筛选
                this@FilterAdjustView.viewModel.resetAllFilters()
                //进度条修改
                mBinding.viewFilter.filterSeekBar.alpha = 0.5f
                mBinding.viewFilter.filterSeekBar.progress = 100
                //默认选中主滤镜
                this@FilterAdjustView.viewModel.selectFilterCategory(1, false)
            } else {
                //进度条修改
                mBinding.viewFilter.filterSeekBar.alpha = 1f
                mBinding.viewFilter.filterSeekBar.progress = imageAdjust.filterProgress
                this@FilterAdjustView.viewModel.selectFilterById(imageAdjust.filterId!!)
                mBinding.viewFilter.progress2Filter.progress = imageAdjust.filterProgress2
            }

            // The break stops after the first position-0 bean, so a second bean at position 0 is
            // ignored.
            break
        }

        // The flag is recomputed over all of filterAdjusts after every bean has been written.
        this@FilterAdjustView.viewModel.filterVipRequired.value =
            this@FilterAdjustView.viewModel.filterAdjusts.any {
                it.isVipFilter
            }

        //刷新图片
        activity!!.jigsawView.refresh()

        //恢复默认选中下标
        viewModel.selectedIndex = viewModel.noSelection
    }

    /**
     * Scrolls the visible list, full or collected depending on adjusting, to its last chosen item.
     * If none is chosen (index -1) it scrolls to 0. It returns early when the list's LiveData is
     * still null, and it throws if adjusting has no value.
     */
    fun scrollToChosenItem() {
        //根据当前显示的列表滚动到选中项
        if (!viewModel.adjusting.value!!) {
            val indexOfLast = viewModel.filterItems.value?.indexOfLast {
                it.isChoose
            } ?: return
            mBinding.viewFilter.filterRecyclerView.scrollToPosition(if (indexOfLast >= 0) indexOfLast else 0)
        } else {
            val indexOfLast = viewModel.collectedFilters.value?.indexOfLast {
                it.isChoose
            } ?: return
            mBinding.viewFilter.collectRecyclerView.scrollToPosition(if (indexOfLast >= 0) indexOfLast else 0)
        }
    }

    /**
     * Visibility is set directly as well as through the tab. Selecting a tab that is already
     * selected fires onTabReselected, not onTabSelected, so the listener would not switch the
     * panels in that case.
     */
    fun setType(isFilter: Boolean) {
        if (isFilter) {
            mBinding.viewFilter.root.visibility = View.VISIBLE
            mBinding.adjustView.visibility = View.GONE
            mBinding.tabLayout.getTabAt(0)?.select()
        } else {
            mBinding.tabLayout.getTabAt(1)?.select()
            mBinding.viewFilter.root.visibility = View.GONE
            mBinding.adjustView.visibility = View.VISIBLE
            activity!!.mBinding.iconSix.visibility = View.VISIBLE
        }
    }

    /**
     * 修改progress2Filter的显隐和进度，以及progressSeekBar的边距
     */
    fun updateProgress2Visibility(id: Int?) {
        // Only ids 95, 98 and 101 show the second seek bar. For id 95 the progress is 0.5 / 1 *
        // 100 = 50, and for 98 or 101 it is 1 / 1 * 100 = 100.
        if (id == 95 || id == 98 || id == 101) {
            mBinding.viewFilter.progress2Filter.visibility = View.VISIBLE

            val progress = when (id) {
                95 -> 0.5f
                98 -> 1f
                101 -> 1f
                107 -> 1f
                else -> 0f
            }
            mBinding.viewFilter.progress2Filter.progress =
                (progress / (if (id == 80) 0.5f else 1f) * 100).toInt()

            val params =
                mBinding.viewFilter.filterSeekBar.layoutParams as ViewGroup.MarginLayoutParams
            // With the second bar shown, the main seek bar's side margins are removed. Reassigning
            // layoutParams applies the change.
            params.marginStart = 0
            params.marginEnd = 0
            mBinding.viewFilter.filterSeekBar.layoutParams = params

        } else {
            // Any other id, or null, hides the second bar, zeroes its progress and gives the main
            // bar 50dp side margins. For example, at density 2.0 that is 100 px. The density comes
            // from the system resources.
            mBinding.viewFilter.progress2Filter.visibility = View.GONE
            mBinding.viewFilter.progress2Filter.progress = 0

            val params =
                mBinding.viewFilter.filterSeekBar.layoutParams as ViewGroup.MarginLayoutParams
            params.marginStart =
                (50f * Resources.getSystem().displayMetrics.density).toInt()
            params.marginEnd =
                (50f * Resources.getSystem().displayMetrics.density).toInt()
            mBinding.viewFilter.filterSeekBar.layoutParams = params

        }
    }


    companion object {
        const val DEFAULT_VALUE = 0
    }

}
