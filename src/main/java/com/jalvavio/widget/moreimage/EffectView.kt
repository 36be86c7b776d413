/*
 * A FrameLayout that hosts the effect-editing panel of a multi-image editor. It inflates a
 * data-bound layout, and once setImageEditActivity runs, it wires the buttons, a label
 * RecyclerView and a ViewPager2 of per-category fragments to the activity's view model LiveData.
 * Each time the panel turns visible it copies the view model's effect records. cancel replays a
 * record list through applyEffectRecords, which pushes each record into the renderer via
 * setEffectInfo. setImageEditActivity must run before anything reads viewModel or
 * effectAdjustView.
 */
package com.jalvavio.widget.moreimage

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import com.jalvavio.R
import com.jalvavio.data.MoreEffectRecordBean
import com.jalvavio.databinding.ActivityMoreImageEditBinding
import com.jalvavio.databinding.ItemEffectLabelBinding
import com.jalvavio.databinding.ViewEffectBinding
import com.jalvavio.dialog.EffectAdjustView
import com.jalvavio.view.MoreImageEditActivity
import com.jalvavio.view.MoreImageEffectRvFragment
import com.jalvavio.viewmodel.CommonViewModel
import com.jalvavio.viewmodel.MoreImageEditViewModel
import com.mimeria.base.adapter.BindingAdapter
import com.mimeria.base.viewpage.ViewPager2FragmentAdapter
import com.mimeria.net.data.EffectData
import app.filter.adjust2.EffectAdjustVisibleLambda
import app.filter.adjust2.EffectPageChangeListener
import app.filter.adjust2.EffectPageSelectLambda
import app.filter.adjust2.EffectSelectLambda
import app.filter.adjust2.EffectViewApplyAction
import app.filter.adjust2.EffectViewInitAction
import app.filter.adjust2.EffectViewSaveAction
import ext.onClick as bindClick
import com.google.gson.Gson
import kotlinx.coroutines.launch

class EffectView : FrameLayout {

    /**
     * Delegates to the two-argument constructor with no attributes.
     */
    constructor(context: Context) : this(context, null)

    constructor(context: Context, attributeSet: AttributeSet?) : super(
        context,
        attributeSet,
        0
    ) {
        val inflate = LayoutInflater.from(context)
        // Inflates with attachToRoot true, so the layout becomes this view's child and binding is
        // set before any other member uses it.
        binding = DataBindingUtil.inflate(inflate, R.layout.view_effect, this, true)
    }

    /**
     * Stays null until setImageEditActivity; viewModel and applyEffectRecords dereference it with
     * !!.
     */
    internal var imageEditActivity: MoreImageEditActivity? = null
    private var adapter: BindingAdapter<EffectData, ItemEffectLabelBinding>? = null
    private var isFirstShow = true

    internal var binding: ViewEffectBinding

    /**
     * Rebuilt from scratch on every effectCategories emission, one fragment per category.
     */
    private var fragments = mutableListOf<Fragment>()

    /**
     * Holds the copies taken in setVisibility, which a caller can hand back to cancel to undo
     * edits.
     */
    internal var recordsSnapshot = mutableListOf<MoreEffectRecordBean>()

    /** Restores the given records and re-renders the image. */
    fun cancel(effectRecordData: List<MoreEffectRecordBean>) {
        // The !! throws if no lifecycle owner is set on this view's tree, for example before the
        // view is attached.
        this.findViewTreeLifecycleOwner()!!.lifecycleScope.launch {
            applyEffectRecords(effectRecordData)
            // Re-renders only after every record has been written back.
            viewModel.getGPUImageBitmap()
        }
    }

    /**
     * Each record's filterManagerPosition indexes effectRecords. selectedIndex points at each
     * record's position while it is applied, then is reset to noSelection.
     */
    fun applyEffectRecords(effectRecordData: List<MoreEffectRecordBean>) {
        effectRecordData.forEach {
            viewModel.selectedIndex = it.filterManagerPosition
            // Stores a copy, so later changes to the view model's entry replace that copy instead
            // of the caller's object.
            viewModel.effectRecords[it.filterManagerPosition] = it.copy()
            // Only the record at DEFAULT_INDEX also restores the category choices and the adjust
            // panel.
            if (it.filterManagerPosition == DEFAULT_INDEX) {
                restoreEffectRecord(viewModel.effectRecords[it.filterManagerPosition])
            }
            setEffectInfo(it)
        }
        imageEditActivity!!.jigsawView.refresh()
        // indexOfFirst returns -1 when no record is a VIP effect, so the flag is true only if at
        // least one is.
        viewModel.effectVipRequired.value = viewModel.effectRecords.indexOfFirst { it.isVipEffect } >= 0
        viewModel.selectedIndex = viewModel.noSelection
    }

    fun restoreEffectRecord(effectRecordBean: MoreEffectRecordBean) {
        val data = effectRecordBean.chooseEffectId
        if (data != null) {
            viewModel.effectCategories.value!!.forEach {
                it.subList?.forEach {
                    // Marks a sub-item chosen only when its linkName equals the id's string form,
                    // so id 12 selects the item whose linkName is "12" and clears every other
                    // item.
                    it.isChoose = it.linkName == effectRecordBean.chooseEffectId.toString()
                }
            }
        } else {
            viewModel.clearEffectChoices()
        }
        viewModel.syncSelectedEffectIndex()
        effectAdjustView.apply {
            // selectEffect runs only for a non-null id, but both progress values are always
            // written back.
            data?.let { selectEffect(it) }
            progress1 = effectRecordBean.progress1
            progress2 = effectRecordBean.progress2
        }
        viewModel.effectVipRequired.value = viewModel.effectRecords.indexOfFirst { it.isVipEffect } >= 0
    }

    internal lateinit var effectAdjustView: EffectAdjustView

    private val gestureHelper = Gson()

    /**
     * Throws if the activity is unset or its view model is another type.
     */
    val viewModel: MoreImageEditViewModel
        get() = imageEditActivity!!.viewModel as MoreImageEditViewModel

    /**
     * A non-null id sets the renderer effect by its string form, and a null id resets the
     * renderer.
     */
    fun setEffectInfo(data: MoreEffectRecordBean) {
        data.chooseEffectId?.let {
            viewModel.currentRenderer.setEffect(it.toString())
            // Id 79 also forwards the record's process, event bean and rect to the effect event
            // view.
            if (it == 79) {
                ((imageEditActivity!!.mBinding) as ActivityMoreImageEditBinding).effectEventView.onEffectChanged(data.effectProcess, data.effectEventBean, data.rect)
            }
        } ?: kotlin.run {
            viewModel.currentRenderer.reset()
        }
        // Each offset is applied only when present and converted with toInt.
        data.effectX?.let { viewModel.currentRenderer.effectX = it.toInt() }
        data.effectY?.let { viewModel.currentRenderer.effectY = it.toInt() }
        effectAdjustView.apply {
            data.chooseEffectId?.let { selectEffect(it) }
            progress1 = data.progress1
            progress2 = data.progress2
        }
    }

    fun setImageEditActivity(imageEditActivity: MoreImageEditActivity) {
        this.imageEditActivity = imageEditActivity
        // Each button gets an action object that holds this view.
        binding.ivCancel.bindClick(EffectViewApplyAction(this))
        binding.ivSave.bindClick(EffectViewSaveAction(this))
        binding.ivClear.bindClick(EffectViewInitAction(this))
        // Starts with an empty list; the effectCategories observer fills it.
        val effectAdapter = BindingAdapter<EffectData, ItemEffectLabelBinding>(
            context,
            4,
            ArrayList(),
            R.layout.item_effect_label
        )
        adapter = effectAdapter
        val frag = binding.recyclerView
        effectAdapter.onItemToucherListener = EffectPageChangeListener(this)
        frag.adapter = effectAdapter

        // These observers are tied to the activity's lifecycle.
        viewModel.effectPosition.observe(this.imageEditActivity!!, EffectPageSelectLambda(this))
        viewModel.effectCategories.observe(
            this.imageEditActivity!!
        ) {
            adapter?.let { labelAdapter ->
                if (it != null) {
                    // A null emission empties the label list instead of replacing it.
                    labelAdapter.items = it
                } else {
                    labelAdapter.items.clear()
                }
                labelAdapter.notifyDataSetChanged()
            }
            fragments.clear()
            it.forEachIndexed { index, data ->
                val fragment = MoreImageEffectRvFragment()
                val bundle = Bundle()
                // Each fragment learns its category index through the "effectFragmentPosition"
                // argument.
                bundle.putInt("effectFragmentPosition", index)
                fragment.arguments = bundle
                fragments.add(fragment)
            }
            val adapter = ViewPager2FragmentAdapter(this.imageEditActivity!!, fragments)
            binding.pager.adapter = adapter
            // Opens on the second page without animation.
            binding.pager.setCurrentItem(1, false)
            binding.pager.offscreenPageLimit = fragments.size
            binding.pager.orientation = ViewPager2.ORIENTATION_HORIZONTAL
            binding.pager.isUserInputEnabled = true
            binding.pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    // Changing the page selects that category in the view model and scrolls the
                    // label list to the same index, keeping both in step.
                    viewModel.selectEffectType(position)
                    binding.recyclerView.smoothScrollToPosition(position)
                }
            })
        }
        viewModel.effectScrollEnabled.observe(this.imageEditActivity!!, EffectAdjustVisibleLambda(this))
        viewModel.effectIndex.observe(this.imageEditActivity!!, EffectSelectLambda(this))
        // Must be set before cancel, restoreEffectRecord or setEffectInfo, which use this lateinit
        // field.
        effectAdjustView = (imageEditActivity.mBinding as ActivityMoreImageEditBinding).effectAdjustView
        effectAdjustView.activity = imageEditActivity
        effectAdjustView.viewModel = imageEditActivity.viewModel as CommonViewModel<*>
        // Called only after all observers are registered.
        imageEditActivity.viewModel.loadEffectData()
    }

    override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)
        if (isFirstShow && visibility == View.VISIBLE) {
            isFirstShow = false
        }
        // Every show takes a fresh snapshot, so cancel can restore the state as it was when the
        // panel opened.
        if (visibility == View.VISIBLE) {
            // Snapshot the current records so they can be restored on cancel
            recordsSnapshot = mutableListOf()
            viewModel.effectRecords.forEach {
                recordsSnapshot.add(it.copy())
            }
        } else {
            // Hiding the panel re-syncs the selected effect index in the view model.
            viewModel.syncSelectedEffectIndex()
        }
    }

    companion object {
        /**
         * Record position whose application also restores the category choices and adjust panel.
         */
        const val DEFAULT_INDEX = 0
    }
}
