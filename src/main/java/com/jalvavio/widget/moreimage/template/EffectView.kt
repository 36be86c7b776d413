/*
 * Drives the effect-editing panel of a TemplateEditActivity. setImageEditActivity must run before
 * anything else, because the viewModel getter and effectAdjustView both come from that activity;
 * it binds the buttons, the label list, the page observers and the pager, and then asks for the
 * effect data. Each time the panel becomes visible it copies the view model's effect records.
 * cancel() later writes that copy back through restoreEffects, which pushes every record into the
 * renderer and the adjust view with selectEffect and setEffectInfo and then re-renders the image.
 */
package com.jalvavio.widget.moreimage.template

import app.filter.adjust.EffectAdjustAction
import app.filter.adjust.EffectEventAction
import app.filter.adjust.EffectLoadAction
import app.filter.adjust.EffectPageSelectAction
import app.filter.adjust.EffectRefreshAction
import app.filter.adjust.EffectSaveAction
import app.filter.adjust.EffectPageChangeListener
import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import click.ViewClickBinder
import com.jalvavio.R
import com.jalvavio.data.MoreEffectRecordBean
import com.jalvavio.databinding.ItemEffectLabelBinding
import com.jalvavio.databinding.ViewEffectBinding
import com.jalvavio.dialog.EffectAdjustView
import com.jalvavio.view.TemplateEditActivity
import com.jalvavio.view.TemplateEffectRvFragment
import com.jalvavio.viewmodel.CommonViewModel
import com.jalvavio.viewmodel.TemplateEditViewModel
import com.mimeria.base.adapter.BindingAdapter
import com.mimeria.base.viewpage.ViewPager2FragmentAdapter
import com.mimeria.net.data.EffectData
import kotlinx.coroutines.launch
import logging.Logger
import com.google.gson.Gson

class EffectView : FrameLayout {

    /**
     * Reads the activity on every access, so it throws a NullPointerException until
     * setImageEditActivity has set the activity.
     */
    val viewModel: TemplateEditViewModel
        get() {
            return activity!!.viewModel as TemplateEditViewModel
        }

    lateinit var binding: ViewEffectBinding
    /**
     * Assigned in setImageEditActivity; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var effectAdjustView: EffectAdjustView
    var activity: TemplateEditActivity? = null

    val helper = Gson()

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet, 0) {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.view_effect,
            this,
            true
        )
        binding.lifecycleOwner = this.findViewTreeLifecycleOwner()

    }


    /**
     * The snapshot taken by setVisibility(VISIBLE), one copy() per view model record, which
     * cancel() restores.
     */
    var effectRecords: MutableList<MoreEffectRecordBean> = mutableListOf()

    /**
     * Moves the view model's chosen-effect markers to this record, syncs the selected index, then
     * points the adjust view and its two sliders at the record's values.
     */
    fun selectEffect(effectRecordBean: MoreEffectRecordBean) {
        Logger.log("${effectRecordBean.toString()}")
        // A null id means no effect is chosen, so all choices are cleared instead.
        if (effectRecordBean.chooseEffectId != null) {
            viewModel.markChosenEffect(effectRecordBean.chooseEffectId!!)
        } else {
            viewModel.clearEffectChoices()
        }
        viewModel.syncSelectedEffectIndex()
        // The adjust view only switches effect when there is an id, but both sliders are set in
        // either case.
        effectRecordBean.chooseEffectId?.let { effectAdjustView.selectEffect(it) }

        effectAdjustView.progress1 =
            effectRecordBean.progress1
        effectAdjustView.progress2 =
            effectRecordBean.progress2


        // True if any record is a VIP effect. For records [normal, vip], indexOfFirst gives 1 and
        // the flag is true; if none is VIP it gives -1 and the flag is false.
        viewModel.effectVipRequired.value =
            viewModel.effectRecords.indexOfFirst { it.isVipEffect } >= 0
    }

    /**
     * Applies one record to viewModel.currentRenderer: sets the effect by the id as a string, or
     * resets the renderer when there is no id.
     */
    fun setEffectInfo(data: MoreEffectRecordBean) {
        if (data.chooseEffectId != null) {
            viewModel.currentRenderer.setEffect(data.chooseEffectId.toString())
            // Only for id 79 does the activity's effectEventView2 also receive the record's
            // process, event bean and rect.
            if (data.chooseEffectId == 79) {
                activity!!.mBinding.effectEventView2.onEffectChanged(
                    data.effectProcess,
                    data.effectEventBean, data.rect
                )
            }
        } else {
            viewModel.currentRenderer.reset()
        }

        // toInt() truncates the coordinate. A null coordinate leaves the renderer's current value
        // unchanged.
        data.effectX?.let {
            viewModel.currentRenderer.effectX = it.toInt()
        }

        data.effectY?.let {
            viewModel.currentRenderer.effectY = it.toInt()
        }


        data.chooseEffectId?.let { effectAdjustView.selectEffect(it) }

        effectAdjustView.progress1 =
            data.progress1
        effectAdjustView.progress2 =
            data.progress2
    }

    /**
     * Restores the snapshot, resets the loading flags, clears the selection and removes the
     * highlight from every border view.
     */
    fun cancel() {
        restoreEffects(effectRecords)
        viewModel.downloading.value = false
        viewModel.loadingVisible.value = true
        viewModel.firstLoad.value = true
        viewModel.selectedIndex = viewModel.noSelection
        viewModel.borderViews.forEach {
            it.isChoose = false
        }
    }

    // Puts the given effect records back into the view model, then re-renders the image.
    fun restoreEffects(
        effectRecordData: List<MoreEffectRecordBean>,
    ) {
        // Needs the view to be attached under a lifecycle owner, because of the !!.
        this.findViewTreeLifecycleOwner()!!.lifecycleScope.launch {
            effectRecordData.forEach {
                // selectedIndex is set to each record's position before that record is written
                // back and applied.
                viewModel.selectedIndex = it.filterManagerPosition
                // Stores it.copy() rather than the snapshot object itself.
                viewModel.effectRecords.set(it.filterManagerPosition, it.copy())
                // Inside the loop, only the record at DEFAULT_INDEX goes through selectEffect.
                if (it.filterManagerPosition == DEFAULT_INDEX)
                    selectEffect(viewModel.effectRecords[it.filterManagerPosition])
                setEffectInfo(it)
            }

            // The first renderer that has both a source and a target decides which record gets
            // selected after the loop; -1 skips this step.
            val index = viewModel.renderers.indexOfFirst { it.source != null && it.target != null }
            if (index != -1) {
                selectEffect(viewModel.effectRecords[index])
            }

            viewModel.effectVipRequired.value =
                viewModel.effectRecords.indexOfFirst { it.isVipEffect } >= 0

            // The selection set during the loop is cleared again once every record has been
            // applied.
            viewModel.selectedIndex = viewModel.noSelection
            viewModel.borderViews.forEach {
                it.isChoose = false
            }

            // Re-renders only after all records and flags are in place.
            viewModel.getGPUImageBitmap()
        }

    }

    private var firstVisible = true

    /**
     * Wires the panel to the activity and must be called once before the panel is used.
     */
    fun setImageEditActivity(imageEditActivity: TemplateEditActivity) {
        this.activity = imageEditActivity

        effectAdjustView = imageEditActivity.mBinding.effectAdjustView
        effectAdjustView.activity = imageEditActivity
        effectAdjustView.viewModel =
            imageEditActivity.viewModel as CommonViewModel<*>


        val ivCancel = binding.ivCancel
        // The cancel, save and clear buttons each get an action object that holds this view.
        ViewClickBinder.bind(ivCancel, EffectRefreshAction(this))

        val ivSave = binding.ivSave
        ViewClickBinder.bind(ivSave, EffectSaveAction(this))

        val ivClear = binding.ivClear
        ViewClickBinder.bind(ivClear, EffectLoadAction(this))

        // Starts with an empty list; the effectCategories observer fills it.
        effectAdapter = BindingAdapter(
            context,
            4,
            ArrayList(),
            R.layout.item_effect_label
        )
        val rv = binding.recyclerView
        effectAdapter!!.onItemToucherListener =
            EffectPageChangeListener(this)
        rv.adapter = effectAdapter
        viewModel.effectPosition.observe(activity!!, ObserverFunctionAdapter(EffectPageSelectAction(this)))
        // On each category list it replaces the adapter items, then rebuilds one fragment per
        // category and installs a new pager adapter.
        viewModel.effectCategories.observe(
            activity!!,
            ObserverFunctionAdapter<List<EffectData>?> { b ->
                effectAdapter?.let {
                    // A null list clears the labels.
                    if (b != null)
                        it.items = b
                    else it.items.clear()
                    it.notifyDataSetChanged()
                }
                fragments.clear()
                // i is each fragment's position; three categories give fragments with
                // "effectFragmentPosition" values 0, 1 and 2.
                var i = 0
                b!!.forEach {
                    val echoImageRvFragment = TemplateEffectRvFragment()

                    val bundle = Bundle()
                    bundle.putInt("effectFragmentPosition", i)
                    echoImageRvFragment.arguments = bundle
                    fragments.add(echoImageRvFragment)
                    i++
                }
                binding.pager.adapter = ViewPager2FragmentAdapter(
                    activity!!,
                    fragments
                )
                // Opens on the page at index 1, without animation.
                binding.pager.setCurrentItem(1, false)
                // The offscreen limit equals the page count, so every category page is kept alive.
                binding.pager.setOffscreenPageLimit(fragments.size)
                binding.pager.orientation = ViewPager2.ORIENTATION_HORIZONTAL
                binding.pager.isUserInputEnabled = true
                binding.pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                    override fun onPageSelected(position: Int) {
                        super.onPageSelected(position)
                        // Keeps the view model's effect type and the label list in step with the
                        // page shown.
                        viewModel.selectEffectType(position)
                        binding.recyclerView.smoothScrollToPosition(position)

                    }
                })
            })

        viewModel.effectScrollEnabled.observe(activity!!, ObserverFunctionAdapter(EffectAdjustAction(this)))

        viewModel.effectIndex.observe(activity!!, ObserverFunctionAdapter(EffectEventAction(this)))

        // Called last, so the observers registered above are already in place when the data
        // arrives.
        imageEditActivity.viewModel.loadEffectData()
    }

    val fragments = mutableListOf<Fragment>()
    var effectAdapter: BindingAdapter<EffectData, ItemEffectLabelBinding>? = null


    /**
     * Becoming VISIBLE takes a fresh snapshot for cancel(); any other visibility syncs the
     * selected effect index instead.
     */
    override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)
        if (firstVisible && visibility == VISIBLE)
            firstVisible = false
        // Keep copies of the current effects so cancel() can restore them.
        if (visibility == VISIBLE) {
            // A new list each time, so the previous snapshot is dropped.
            effectRecords = mutableListOf()
            viewModel.effectRecords.forEach {
                effectRecords.add(it.copy())
            }
        } else {
            viewModel.syncSelectedEffectIndex()
        }
    }

    companion object {
        /**
         * The position whose record restoreEffects selects while it applies the records.
         */
        const val DEFAULT_INDEX = 0
    }


}
