/*
 * Provides a panel for editing an image with either a preset filter or manual adjustment sliders,
 * driven by an ImageEditViewModel and hosted by an ImageEditActivity. setViewModel must run before
 * setViewActivity, and both must run before the view is shown or hidden, because those paths
 * dereference viewModel and activity with !!. When the panel is shown it takes a
 * FilterAdjustRecordBean snapshot of the current slider and filter state. Cancel replays that
 * snapshot through cancel(), and save pushes the old/new pair onto EditHistory. LiveData observers
 * fill the adapters and scroll the lists, while the adjusting flag switches between the full and
 * collected filter lists.
 */
package com.jalvavio.widget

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
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.jalvavio.R
import com.jalvavio.adapter.FilterAdapter
import com.jalvavio.adapter.FilterCollectAdapter
import com.jalvavio.databinding.ItemLabelBinding
import com.jalvavio.databinding.ViewFilterAdjustBinding
import com.jalvavio.manager.LinearTopSmoothScroller
import com.jalvavio.view.ImageEditActivity
import com.jalvavio.viewmodel.ImageEditViewModel
import com.mimeria.base.adapter.BindingAdapter
import com.mimeria.net.data.FilterAdjustRecordBean
import com.mimeria.net.data.FilterAdjustRecordDataBean
import com.mimeria.net.data.FilterData
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import ads.EditHistory
import app.editor2.FilterTouchListener
import app.editor2.FilterSeekBarListener
import app.editor2.FilterListCallback
import app.editor2.FilterScrollCallback
import app.editor2.FilterScrollToPositionCallback
import app.editor2.FilterPopupAction
import app.editor2.FilterSecondStrengthSeekBarListener
import app.editor2.FilterResetLambda
import app.editor2.FilterItemClickListener
import app.editor2.FilterListUpdater
import app.editor2.FilterListItemClickListener
import app.editor2.CollectedFilterItemClickListener
import app.editor2.ImageEditCollectedFilterListUpdater
import ext.onClick as bind
import ui.popup.RestPopup

@SuppressLint("ClickableViewAccessibility")
class FilterAdjustView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context, attributeSet, defStyleAttr) {
    /**
     * Inflated and attached to this FrameLayout in init, so it is ready before any setter runs.
     */
    internal val mBinding: ViewFilterAdjustBinding

    internal var viewModel: ImageEditViewModel? = null
    /**
     * Cleared the first time the view becomes visible, and read on every later visibility change.
     */
    private var firstVisibility = true
    internal var activity: ImageEditActivity? = null
    var restPopup: RestPopup? = null
    /**
     * Adapter for the category labels in titleRecyclerView; it is created in setViewActivity and
     * stays null until then.
     */
    internal var labelAdapter: BindingAdapter<FilterData, ItemLabelBinding>? = null

    init {
        mBinding = DataBindingUtil.inflate(
            LayoutInflater.from(
                context
            ), R.layout.view_filter_adjust, this, true
        )
        // The listeners registered here only read activity, viewModel and savedRecordBean when
        // they fire, so those fields may still be unset during construction.
        with(mBinding) {
            tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    // A null tab yields a null position, which is not 0, so it falls into the
                    // adjust branch.
                    if (tab?.position == 0) {
                        // Tab 0 shows the filter panel and hides the host's reset icon; any other
                        // tab shows the adjust panel and the icon.
                        activity!!.mBinding.ivRest.visibility = GONE
                        viewFilter.root.visibility = VISIBLE
                        adjustView.visibility = GONE
                    } else {
                        activity!!.mBinding.ivRest.visibility = VISIBLE
                        viewFilter.root.visibility = GONE
                        adjustView.visibility = VISIBLE
                    }
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {
                }

                override fun onTabReselected(tab: TabLayout.Tab?) {
                }
            })

            // Reverts only when the state differs from the snapshot taken on show, as compared by
            // equals. savedRecordBean is set only in setVisibility(VISIBLE), so this click assumes
            // the panel was shown first.
            ivCancel.bind {
                val currentRecord = getRecordBean()
                if (savedRecordBean != currentRecord) {
                    cancel(savedRecordBean!!, true)
                }
                // After any revert, hides the panel, raises the loading flag and marks firstLoad,
                // whether or not anything changed.
                viewModel?.filterAdjustVisible?.value = false
                viewModel?.loadingVisible?.value = true
                viewModel?.firstLoad?.value = true
            }

            // Records an undo entry only for a real change, storing the snapshot as the before
            // state and the live state as the after state. No history entry is pushed when they
            // are equal.
            ivSave.bind {
                val currentRecord = getRecordBean()
                if (savedRecordBean != currentRecord) {
                    nowFilterAdjustBean = currentRecord
                    EditHistory.push(FilterAdjustRecordDataBean(savedRecordBean!!, currentRecord))
                }
                viewModel?.filterAdjustVisible?.value = false
                viewModel?.loadingVisible?.value = true
                viewModel?.firstLoad?.value = true
            }

            mBinding.viewFilter.ivClear.bind {
                clearFilter()
            }

            // The touch listener receives this view so it can reach its bindings and the view
            // model.
            mBinding.viewFilter.filterSeekBar.setOnTouchListener(FilterTouchListener(this@FilterAdjustView))
        }
    }

    /**
     * Wires all adapters, listeners and observers. It dereferences viewModel with !!, so
     * setViewModel must already have been called. Every observer is bound to the activity's
     * lifecycle, so LiveData stops delivering once the activity is destroyed.
     */
    fun setViewActivity(activity: ImageEditActivity) {
        this.activity = activity
        mBinding.apply {

            // Both seek bars share the pending render job
            val filterProgressRef = Ref.ObjectRef<Int?>()
            val progress2Ref = Ref.ObjectRef<Int?>()
            val jobRef = Ref.ObjectRef<Job?>()
            viewFilter.filterSeekBar.setOnSeekBarChangeListener(
                FilterSeekBarListener(
                    filterProgressRef,
                    this@FilterAdjustView,
                    jobRef
                )
            )
            viewFilter.progress2Filter.setOnSeekBarChangeListener(
                FilterSecondStrengthSeekBarListener(
                    progress2Ref,
                    this@FilterAdjustView,
                    jobRef
                )
            )

            viewFilter.tvCollect.bind(FilterResetLambda(this@FilterAdjustView))
            // Built with an empty list. The label list is filled later through the
            // filterCategories observer and FilterListUpdater.
            labelAdapter = BindingAdapter(
                context,
                4,
                ArrayList(),
                R.layout.item_label
            )
            with(viewFilter.titleRecyclerView) {
                labelAdapter?.let { adapter ->
                    adapter.setOnItemToucherListener(FilterItemClickListener(this@FilterAdjustView))
                    this.adapter = adapter
                }

            }

            // Each FilterAdjustViewObserver wraps a callback object that receives this view, so
            // the list updates happen outside this class.
            viewModel!!.filterCategories.observe(
                this@FilterAdjustView.activity!!,
                FilterAdjustViewObserver(FilterListUpdater(this@FilterAdjustView))
            )

            filterAdapter = FilterAdapter(context, ArrayList(), viewModel!!.defaultRenderer)
            with(viewFilter.filterRecyclerView) {
                filterAdapter?.let { adapter ->
                    adapter.lastFilterImageUri = this@FilterAdjustView.activity!!.viewModel.currentSearch
                    adapter.setOnItemToucherListener(FilterListItemClickListener(this@FilterAdjustView))
                    this.adapter = adapter

                }
            }
            collectAdapter = FilterCollectAdapter(context, ArrayList(), viewModel!!.defaultRenderer)
            collectAdapter?.let { adapter ->
                adapter.lastFilterImageUri = this@FilterAdjustView.activity!!.viewModel.currentSearch
                viewFilter.collectRecyclerView.adapter = adapter
                adapter.setOnItemToucherListener(CollectedFilterItemClickListener(this@FilterAdjustView))
            }

            viewModel!!.collectedFilters.observe(
                this@FilterAdjustView.activity!!,
                FilterAdjustViewObserver(ImageEditCollectedFilterListUpdater(this@FilterAdjustView))
            )

            viewFilter.filterRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            })

            viewModel!!.filterItems.observe(
                this@FilterAdjustView.activity!!,
                FilterAdjustViewObserver(FilterListCallback(this@FilterAdjustView))
            )

            val smoothScroller = LinearTopSmoothScroller(context)
            // One LinearTopSmoothScroller instance is reused for every filterPosition change.
            viewModel!!.filterPosition.observe(
                this@FilterAdjustView.activity!!,
                FilterAdjustViewObserver(FilterScrollCallback(smoothScroller, this@FilterAdjustView))
            )

            viewModel!!.categoryPosition.observe(
                this@FilterAdjustView.activity!!,
                FilterAdjustViewObserver(FilterScrollToPositionCallback(this@FilterAdjustView))
            )

            this@FilterAdjustView.activity!!.mBinding.ivRest.bind(FilterPopupAction(this@FilterAdjustView))

            // Loading starts only after all observers are registered, so the first emitted values
            // reach the adapters.
            viewModel?.loadFilterData()

            // When adjusting is true the collected list is shown and tvCollect is tinted
            // main_color2; otherwise the full list is shown in text_color. INVISIBLE keeps the
            // hidden list's layout space.
            viewModel?.adjusting?.observe(activity) {
                if (it) {
                    viewFilter.collectRecyclerView.visibility = View.VISIBLE
                    viewFilter.filterRecyclerView.visibility = View.INVISIBLE
                    viewFilter.tvCollect.setTextColor(
                        ContextCompat.getColor(
                            context,
                            com.jalvavio.R.color.main_color2
                        )
                    )
                } else {
                    viewFilter.collectRecyclerView.visibility = View.INVISIBLE
                    viewFilter.filterRecyclerView.visibility = View.VISIBLE
                    viewFilter.tvCollect.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.text_color
                        )
                    )
                }
            }
        }
    }

    /**
     * Also forwards the model to the nested adjust view, which drives the brightness and related
     * seek bars read by getRecordBean.
     */
    fun setViewModel(imageEditViewModel: ImageEditViewModel) {
        viewModel = imageEditViewModel
        mBinding.adjustView.setViewModel(imageEditViewModel)
    }

    /**
     * On hide, this hides the reset icon, leaves collected mode and re-selects the current
     * renderer's filter by its id string. On show, it takes the snapshot and retries any pending
     * default filter. Both branches use activity and viewModel with !!.
     */
    override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)
        if (visibility == View.VISIBLE && firstVisibility) {
            firstVisibility = false
        }
        // Scrolls on every hide after the first time the view was shown.
        if (visibility != View.VISIBLE && !firstVisibility) {
            scrollToSelectedItem()
        }

        if (visibility != View.VISIBLE) {
            activity!!.mBinding.ivRest.visibility = View.GONE
            viewModel!!.adjusting.value = false
            if (viewModel!!.currentRenderer.filterId != null) {
                viewModel!!.chooseFilterByLink(viewModel!!.currentRenderer.filterId.toString())
            }
        } else {
            // Snapshot taken on show, compared on cancel/save
            savedRecordBean = getRecordBean()
            // A name left pending by showDefaultFilter, because filterItems had no value then, is
            // applied here.
            if (!defaultFilterName.isNullOrEmpty()) {
                showDefaultFilter(defaultFilterName)
            }
        }
    }

    /**
     * Calling select() on a tab that is already selected triggers onTabReselected, which does
     * nothing. The panel visibilities are therefore set explicitly here rather than left to the
     * tab listener.
     */
    fun setType(isFilter: Boolean) {
        if (isFilter) {
            mBinding.viewFilter.root.visibility = VISIBLE
            mBinding.adjustView.visibility = GONE
            mBinding.tabLayout.getTabAt(0)?.select()
        } else {
            mBinding.tabLayout.getTabAt(1)?.select()
            mBinding.viewFilter.root.visibility = GONE
            mBinding.adjustView.visibility = VISIBLE
            activity!!.mBinding.ivRest.visibility = VISIBLE
        }
    }

    /**
     * Snapshot taken on each show. It is the before state for cancel and save.
     */
    private var savedRecordBean: FilterAdjustRecordBean? = null

    /**
     * Last state applied by cancel or committed by save.
     */
    var nowFilterAdjustBean: FilterAdjustRecordBean? = null
    internal var defaultFilterName: String? = null
    internal var filterAdapter: FilterAdapter? = null
    internal var collectAdapter: FilterCollectAdapter? = null

    /**
     * Reads the filter id from the current renderer and every other value from the live seek bar
     * positions. All seven progress fields are therefore always non-null, which the !! reads in
     * cancel rely on. Note the field-to-bar mapping: brightness uses seekBarTwo and contrast uses
     * seekBarOne.
     */
    private fun getRecordBean(): FilterAdjustRecordBean {
        val filterAdjustRecordBean = FilterAdjustRecordBean().apply {
            filterId = viewModel!!.currentRenderer.filterId
            filterProgress = mBinding.viewFilter.filterSeekBar.progress
            filterProgress2 = mBinding.viewFilter.progress2Filter.progress
            brightness = mBinding.adjustView.mBinding.seekBarTwo.progress
            contrast = mBinding.adjustView.mBinding.seekBarOne.progress
            saturation = mBinding.adjustView.mBinding.seekBarThree.progress
            shar = mBinding.adjustView.mBinding.seekBarFour.progress
            warmt = mBinding.adjustView.mBinding.seekBarFive.progress
        }
        return filterAdjustRecordBean
    }

    /**
     * Applies a record to both the renderer and the UI. The five adjust values go to view-model
     * setters: brightness to setExposure, contrast to setGamma, saturation to setContrast2, shar
     * to setBrightness2 and warmt to setTint. Each of these values must be non-null. isPush
     * controls only whether a bitmap render is launched after a filter is re-selected.
     */
    fun cancel(filterAdjustBean: FilterAdjustRecordBean, isPush: Boolean = true) {
        nowFilterAdjustBean = filterAdjustBean
        with(viewModel!!) {
            setExposure(filterAdjustBean.brightness!!)
            setGamma(filterAdjustBean.contrast!!)
            setContrast2(filterAdjustBean.saturation!!)
            setBrightness2(filterAdjustBean.shar!!)
            setTint(filterAdjustBean.warmt!!)
            // A record with no filter id clears the filter and selects category 1 without the
            // second flag. Otherwise the filter is chosen by its id string while the view stays in
            // the full-list mode.
            if (filterAdjustBean.filterId == null) {
                clearFilter()
                viewModel?.selectFilterCategory(1, false)
                scrollToSelectedItem()
            } else {
                viewModel?.adjusting?.value = false
                viewModel?.chooseFilterByLink(filterAdjustBean.filterId.toString())
                updateProgress2Visibility(filterAdjustBean.filterId!!)
                // Slider positions are restored only when filterProgress was recorded; a missing
                // filterProgress2 is passed to the renderer as 0.
                filterAdjustBean.filterProgress?.let {
                    currentRenderer.setFilterProgress(it, filterAdjustBean.filterProgress2 ?: 0)
                    mBinding.viewFilter.filterSeekBar.alpha = 1f
                    mBinding.viewFilter.filterSeekBar.progress = it
                    filterAdjustBean.filterProgress2?.let { p2 -> mBinding.viewFilter.progress2Filter.progress = p2 }
                }
                if (isPush) {
                    activity!!.lifecycleScope.launch {
                        viewModel?.getGPUImageBitmap()
                    }
                }
            }
            // The adjust seek bars are set after the view-model setters, mirroring the mapping
            // used in getRecordBean.
            with(mBinding.adjustView.mBinding) {
                seekBarTwo.setProgressValue(filterAdjustBean.brightness!!)
                seekBarOne.setProgressValue(filterAdjustBean.contrast!!)
                seekBarThree.setProgressValue(filterAdjustBean.saturation!!)
                seekBarFive.setProgressValue(filterAdjustBean.warmt!!)
                seekBarFour.setProgressValue(filterAdjustBean.shar!!)
            }
        }
        scrollToSelectedItem()
    }

    /**
     * Runs in the activity's lifecycleScope. The slider reset happens only after resetAllFilters
     * and getGPUImageBitmap return, and it is dropped if the activity is destroyed first. The
     * filter bar is dimmed to 0.5 alpha at progress 100, and the second bar is hidden at 0.
     */
    fun clearFilter() {
        activity!!.lifecycleScope.launch {
            viewModel?.resetAllFilters()
            viewModel?.getGPUImageBitmap()
            with(mBinding.viewFilter) {
                filterSeekBar.alpha = 0.5f
                filterSeekBar.progress = 100
                progress2Filter.progress = 0
                updateProgress2Visibility(null)
            }
        }
    }

    /**
     * The record is always stored in the view model, so whatever reads filterAdjustRecord can
     * apply it later. When it is applied here, it is applied without a render, the pending copy is
     * cleared, and isCropping is set to true.
     */
    fun restoreFilter(filterAdjustBean: FilterAdjustRecordBean) {
        viewModel!!.filterAdjustRecord = filterAdjustBean
        // Apply right away only once the filter list is loaded
        if (!viewModel!!.filterItems.value.isNullOrEmpty()) {
            cancel(filterAdjustBean, false)
            viewModel!!.filterAdjustRecord = null
            viewModel!!.isCropping.value = true
        }
    }


    /**
     * A null name does nothing. Any non-null value of filterItems, even an empty list, applies the
     * filter at once, launches a render, scrolls and clears the pending name. With no value yet,
     * the name waits for the next setVisibility(VISIBLE).
     */
    fun showDefaultFilter(filterName: String?) {
        if (filterName != null) {
            defaultFilterName = filterName
            viewModel?.filterItems?.value?.let { items ->
                viewModel?.adjusting?.value = false
                viewModel?.chooseFilterByLink(filterName)
                activity!!.lifecycleScope.launch {
                    viewModel?.getGPUImageBitmap()
                }
                scrollToSelectedItem()
                defaultFilterName = null
            }
        }
    }

    /**
     * Only ids 95, 98, 101 and 107 show the second slider. For 95 the opacity is 0.5 and
     * refOpacity is 1, so the progress becomes 50; for 98 it is 1 / 1 × 100 = 100.
     */
    fun updateProgress2Visibility(effectId: Int?) {
        val showProgress2 = when (effectId) {
            95, 98, 101, 107 -> true
            else -> false
        }
        if (showProgress2) {
            mBinding.viewFilter.progress2Filter.visibility = VISIBLE
            val opacity = when (effectId) {
                95 -> .5f
                98, 101, 107 -> 1f
                else -> 0F
            }
            val refOpacity = if (effectId == 80) .5f else 1f
            val percent = (opacity / refOpacity) * 100
            mBinding.viewFilter.progress2Filter.progress = percent.toInt()

            // With the second slider visible, the filter bar's side margins are set to 0. The
            // layoutParams are reassigned so the change is applied.
            mBinding.viewFilter.filterSeekBar.apply {
                (layoutParams as ViewGroup.MarginLayoutParams).apply {
                    marginStart = 0
                    marginEnd = 0
                }.also {
                    layoutParams = it
                }
            }
        } else {
            // Otherwise the second slider is hidden and reset to 0. The filter bar gets 50dp
            // margins on each side, computed from the system display density: at density 3.0 that
            // is 150px per side.
            mBinding.viewFilter.progress2Filter.visibility = GONE
            mBinding.viewFilter.progress2Filter.progress = 0
            mBinding.viewFilter.filterSeekBar.apply {
                (layoutParams as ViewGroup.MarginLayoutParams).apply {
                    val margin = (50 * Resources.getSystem().displayMetrics.density).toInt()
                    marginStart = margin
                    marginEnd = margin
                }.also {
                    layoutParams = it
                }
            }
        }
    }

    /**
     * Picks the list by the adjusting flag, which must hold a non-null value. It scrolls to the
     * last item whose isChoose is set, or to 0 when none is. For example, with chosen flags
     * [false, true, false, true] it scrolls to index 3, and with none set it scrolls to 0.
     */
    private fun scrollToSelectedItem() {
        if (!viewModel!!.adjusting.value!!) {
            viewModel!!.filterItems.value?.let { items ->
                val lastIndex = items.indexOfLast { it.isChoose }
                mBinding.viewFilter.filterRecyclerView.smoothScrollToPosition(
                    if (lastIndex >= 0) lastIndex else 0
                )
            }
        } else {
            viewModel!!.collectedFilters.value?.let { items ->
                val lastIndex = items.indexOfLast { it.isChoose }
                mBinding.viewFilter.collectRecyclerView.smoothScrollToPosition(
                    if (lastIndex >= 0) lastIndex else 0
                )
            }
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}

/**
 * Adapts a plain function to a LiveData Observer so each callback object above can be registered
 * directly. Every emitted value is forwarded unchanged.
 */
class FilterAdjustViewObserver<T >( private val listener: (T) -> Unit): Observer<T> {
    override fun onChanged(t: T) {
        listener(t)
    }
}
