/*
 * Provides the puzzle editor's effect panel: a tab list and a ViewPager2 with one
 * PuzzleEffectRvFragment per effect category, tied to FreePuzzleActivity's view model and its
 * EffectAdjustView. setImageEditActivity must run first, because it sets activity and the lateinit
 * effectAdjustView that the other methods use, registers the LiveData observers and then loads
 * effect data. Showing the panel copies the view model's effect records into effectSnapshot.
 * cancel and restoreEffects write a list of records back into the view model, renderers and adjust
 * view before a render starts.
 */
package com.jalvavio.widget.moreimage.puzzle

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import com.jalvavio.R
import com.jalvavio.data.MoreEffectRecordBean
import com.jalvavio.databinding.ItemEffectLabelBinding
import com.jalvavio.databinding.ViewEffectBinding
import com.jalvavio.dialog.EffectAdjustView
import com.jalvavio.view.FreePuzzleActivity
import com.jalvavio.view.PuzzleEffectRvFragment
import com.jalvavio.viewmodel.FreePuzzleViewModel
import com.mimeria.base.adapter.BindingAdapter
import com.mimeria.base.viewpage.ViewPager2FragmentAdapter
import com.mimeria.net.data.EffectData
import kotlinx.coroutines.launch
import com.google.gson.Gson
import ext.onClick as bindClick
import app.filter.adjust3.EffectAdjustShowAction
import app.filter.adjust3.EffectApplyAction
import app.filter.adjust3.EffectEventAction
import app.filter.adjust3.EffectInitAction
import app.filter.adjust3.EffectPageChangeListener
import app.filter.adjust3.EffectPageSelectAction
import app.filter.adjust3.EffectResetAction

class EffectView @JvmOverloads constructor(context: Context, attr: AttributeSet? = null) :
    FrameLayout(context, attr, 0) {

    lateinit var mBinding: ViewEffectBinding
    var activity: FreePuzzleActivity? = null
    var firstShow = true
    var fragments = mutableListOf<Fragment>()
    /**
     * Holds copies of the view model's effect records, taken when the panel becomes visible; each
     * show replaces it with a new list.
     */
    var effectSnapshot = mutableListOf<MoreEffectRecordBean>()
    val effectHelper = Gson()
    var adapter: BindingAdapter<EffectData, ItemEffectLabelBinding>? = null

    init {
        mBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.view_effect, this, true
        )
    }

    lateinit var effectAdjustView: EffectAdjustView

    /**
     * Throws a NullPointerException until setImageEditActivity has assigned activity.
     */
    fun getViewModel(): FreePuzzleViewModel {
        return activity!!.viewModel
    }

    fun cancel(effectRecordData: List<MoreEffectRecordBean>) {
        // Needs a lifecycle owner on the view tree, which it has once attached. Records are
        // restored before the render runs.
        this.findViewTreeLifecycleOwner()!!.lifecycleScope.launch {
            restoreEffects(effectRecordData)
            getViewModel().getGPUImageBitmap()
        }
    }

    /**
     * Writes each record back, then reapplies the record of the first renderer that has both
     * source and target. Example: with records at positions 0 and 2, where renderer 2 is the first
     * complete one, position 0 is applied inside the loop and position 2 after it.
     */
    fun restoreEffects(effectRecordData: List<MoreEffectRecordBean>) {
        effectRecordData.forEach {
            // This is set before setEffectInfo runs, so the view model holds this record's
            // position while the renderer is updated.
            getViewModel().selectedIndex = it.filterManagerPosition//索引赋值
            // The view model keeps a copy() of the record rather than the caller's object.
            getViewModel().effectRecords[it.filterManagerPosition] = it.copy()
            if (it.filterManagerPosition == 0) {
                applyEffectRecord(getViewModel().effectRecords[it.filterManagerPosition])
            }
            setEffectInfo(it)
        }

        // indexOfFirst gives -1 when no renderer has both source and target, and then no further
        // record is applied.
        val index = getViewModel().renderers.indexOfFirst { it.source != null && it.target != null }
        if (index != -1) {
            applyEffectRecord(getViewModel().effectRecords[index])
        }
        getViewModel().effectVipRequired.value =
            getViewModel().effectRecords.indexOfFirst { it.isVipEffect } >= 0
        getViewModel().selectedIndex = getViewModel().noSelection
        activity?.clearStickerSelection()
    }

    /**
     * Mirrors one record in the view model's effect choices and in effectAdjustView. A non-null
     * chooseEffectId marks that effect, and null clears all choices. syncSelectedEffectIndex runs
     * in both cases, before the adjust view gets the effect and both progress values.
     */
    fun applyEffectRecord(effectRecordBean: MoreEffectRecordBean) {
        val selectedId = effectRecordBean.chooseEffectId
        if (selectedId != null) {
            getViewModel().markChosenEffect(selectedId)
        } else {
            getViewModel().clearEffectChoices()
        }
        getViewModel().syncSelectedEffectIndex()
        if (selectedId != null) {
            effectAdjustView.selectEffect(selectedId)
        }
        effectAdjustView.setProgress1(effectRecordBean.progress1)
        effectAdjustView.setProgress2(effectRecordBean.progress2)
        // True when any record is a VIP effect: for flags false, true, false, indexOfFirst gives
        // 1, so the value is true; with every flag false it gives -1, so the value is false.
        getViewModel().effectVipRequired.value =
            getViewModel().effectRecords.indexOfFirst { it.isVipEffect } >= 0
    }

    /**
     * Pushes one record into the view model's current renderer: the effect id as a string, or a
     * reset when no effect is chosen, then any effectX and effectY offsets. It ends by setting the
     * adjust view's effect and progress values.
     */
    fun setEffectInfo(data: MoreEffectRecordBean) {
        val effectId = data.chooseEffectId
        if (effectId != null) {
            getViewModel().getCurrentRenderer().setEffect(effectId.toString())
            // Only effect id 79 also forwards the record's process, event bean and rect to the
            // activity's effectEventView.
            if (effectId == 79) {
                activity!!.mBinding.effectEventView.onEffectChanged(
                    data.effectProcess, data.effectEventBean, data.rect
                )
            }
        } else {
            getViewModel().getCurrentRenderer().reset()
        }
        data.effectX?.let {
            getViewModel().getCurrentRenderer().effectX = it.toInt()
        }
        data.effectY?.let {
            getViewModel().getCurrentRenderer().effectY = it.toInt()
        }
        effectId?.let {
            effectAdjustView.selectEffect(it)
        }
        effectAdjustView.setProgress1(data.progress1)
        effectAdjustView.setProgress2(data.progress2)
    }

    /**
     * Call this once, before any other method. effectAdjustView is taken from the activity binding
     * before it is configured, then the buttons, tab adapter and observers are set up.
     * loadEffectData runs last, after every observer is registered.
     */
    fun setImageEditActivity(imageEditActivity: FreePuzzleActivity) {
        activity = imageEditActivity
        imageEditActivity.mBinding.apply {
            this@EffectView.effectAdjustView = this.effectAdjustView
        }
        effectAdjustView.activity = imageEditActivity
        effectAdjustView.viewModel = imageEditActivity.viewModel
        mBinding.ivCancel.bindClick(EffectResetAction(this))
        mBinding.ivSave.bindClick(EffectApplyAction(this))
        mBinding.ivClear.bindClick(EffectInitAction(this))
        // Starts with an empty list, which the effectCategories observer fills.
        adapter = BindingAdapter(context, 4, ArrayList(), R.layout.item_effect_label)
        val recyclerView = mBinding.recyclerView
        adapter!!.setOnItemToucherListener(EffectPageChangeListener(this))
        recyclerView.adapter = adapter
        getViewModel().effectPosition.observe(imageEditActivity, Observer(EffectPageSelectAction(this)))

        //用来初始化标签和ViewPager的选择页面
        getViewModel().effectCategories.observe(imageEditActivity) { data ->
            adapter?.let {
                if (data != null) {
                    it.items = data
                } else {
                    it.items.clear()
                }
                it.notifyDataSetChanged()
            }
            // Each emission rebuilds the pages, one fragment per category. Each page receives its
            // index as the effectFragmentPosition argument, so page n matches tab n.
            fragments.clear()
            var index = 0
            data.forEach { _ ->
                val fragment = PuzzleEffectRvFragment()
                val bundle = Bundle()
                bundle.putInt("effectFragmentPosition", index++)
                fragment.arguments = bundle
                fragments.add(fragment)
            }
            val pagerAdapter = ViewPager2FragmentAdapter(imageEditActivity, fragments)
            mBinding.pager.adapter = pagerAdapter
            mBinding.pager.setCurrentItem(1, false)
            mBinding.pager.offscreenPageLimit = fragments.size
            mBinding.pager.orientation = ViewPager2.ORIENTATION_HORIZONTAL
            mBinding.pager.isUserInputEnabled = true//执行滑动
            mBinding.pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    // A page change selects that effect type in the view model and scrolls the tab
                    // list to the same index, so tabs and pages stay in step.
                    getViewModel().selectEffectType(position)
                    mBinding.recyclerView.smoothScrollToPosition(position)
                }
            })
        }

        getViewModel().effectScrollEnabled.observe(imageEditActivity, Observer(EffectAdjustShowAction(this)))

        getViewModel().effectIndex.observe(imageEditActivity, Observer(EffectEventAction(this)))

        val viewModel = imageEditActivity.viewModel
        viewModel.loadEffectData()
    }

    /**
     * Showing the panel takes a fresh snapshot of the effect records; any other visibility resyncs
     * the view model's selected effect index.
     */
    override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)
        if (firstShow && visibility == View.VISIBLE) {
            firstShow = false
        }
        if (visibility == View.VISIBLE) {
            effectSnapshot = mutableListOf()//这里说明打开效果页面了
            getViewModel().effectRecords.forEach {
                effectSnapshot.add(it.copy())
            }
        } else {
            getViewModel().syncSelectedEffectIndex()
        }
    }
}
