/*
 * Hosts the effect-editing panel: a label strip (RecyclerView) and a ViewPager2 with one
 * EffectRvFragment per category, both driven by ImageEditViewModel LiveData. setImageEditActivity
 * must run first, because it wires the view model, the adjust view, the click actions and the
 * observers. getRecordBean captures the current effect into an EffectRecordBean, and
 * applyRecordBean restores one. A record that arrives before the categories load waits in
 * viewModel.effectRecord, and a default effect id waits in defaultEffectId, until the categories
 * observer applies it. Showing the panel snapshots lastRecordBean, which notifyRecordChanged
 * compares against when it pushes an undo entry to EditHistory.
 */
package com.jalvavio.widget

import android.content.Context
import android.graphics.RectF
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
import click.ViewClickBinder
import app.editor2.EffectResetAction
import app.editor2.ImageEditEffectSaveAction
import com.jalvavio.R
import com.jalvavio.databinding.ItemEffectLabelBinding
import com.jalvavio.databinding.ViewEffectBinding
import com.jalvavio.dialog.EffectAdjustView
import com.jalvavio.view.EffectRvFragment
import com.jalvavio.view.ImageEditActivity
import com.jalvavio.viewmodel.ImageEditViewModel
import com.mimeria.base.adapter.BindingAdapter
import com.mimeria.base.viewpage.ViewPager2FragmentAdapter
import com.mimeria.net.data.EffectData
import com.mimeria.net.data.EffectEventBean
import com.mimeria.net.data.EffectRecordBean
import com.mimeria.net.data.EffectRecordDataBean
import ads.EditHistory
import kotlinx.coroutines.launch

class EffectView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    /**
     * Inflated with attachToRoot true, so the layout becomes this FrameLayout's child at
     * construction; the observer classes at the end of the file read it directly.
     */
    val binding = DataBindingUtil.inflate<ViewEffectBinding>(
        LayoutInflater.from(context),
        R.layout.view_effect,
        this,
        true
    )

    init {
        // The owner is looked up only once here; the click handlers and observers below look it up
        // again each time they need a coroutine scope.
        this.binding.setLifecycleOwner(this@EffectView.findViewTreeLifecycleOwner())
    }

    var viewModel: ImageEditViewModel? = null

    private var effectAdapter: BindingAdapter<EffectData, ItemEffectLabelBinding>? = null

    internal var activity: ImageEditActivity? = null

    internal lateinit var effectAdjustView: EffectAdjustView

    /**
     * Baseline taken each time the panel becomes visible; notifyRecordChanged compares against it
     * and stores it as the old side of the history entry.
     */
    internal var lastRecordBean: EffectRecordBean? = null

    /**
     * Last record restored by applyRecordBean, or committed by notifyRecordChanged when it detects
     * a change.
     */
    var nowEffectRecordBean: EffectRecordBean? = null

    /**
     * Numeric effect id waiting to be shown; it is kept until effectCategories has a value, then
     * cleared by showDefaultEffect after applying.
     */
    private var defaultEffectId: String? = null
    /**
     * Turns false on the first VISIBLE call of setVisibility and is never set back to true here.
     */
    var firstShow = true

    /**
     * Rebuilt on every effectCategories emission, one fragment per label, and handed to the pager
     * adapter.
     */
    var fragments: MutableList<Fragment> = ArrayList()

    /**
     * Fills the lateinit effectAdjustView and the viewModel that getRecordBean, applyRecordBean
     * and the observers dereference with !!, so it must be called before those.
     */
    fun setImageEditActivity(imageEditActivity: ImageEditActivity) {

        this.activity = imageEditActivity
        this.viewModel = imageEditActivity.viewModel
        this.effectAdjustView = imageEditActivity.mBinding.effectAdjustView
        effectAdjustView.activity = imageEditActivity
        effectAdjustView.viewModel = imageEditActivity.viewModel
        viewModel?.loadEffectData()

        // 取消：恢复到显示时记录的效果; save records the change. Both close the panel.
        ViewClickBinder.bindClick(this@EffectView.binding.ivCancel, EffectResetAction(this))

        ViewClickBinder.bindClick(this@EffectView.binding.ivSave, ImageEditEffectSaveAction(this))

        // Resets every effect in both the view model and the adjust view, then re-renders; without
        // a lifecycle owner the render is skipped.
        ViewClickBinder.bindClick(this@EffectView.binding.ivClear) {
            viewModel?.resetAllEffects()
            viewModel?.syncSelectedEffectIndex()

            effectAdjustView.reset()

            val lifecycleOwner = this@EffectView.findViewTreeLifecycleOwner() ?: return@bindClick
            lifecycleOwner.lifecycleScope.launch {
                viewModel?.getGPUImageBitmap()
            }
        }

        // Starts with no items; the effectCategories observer fills it.
        val adapter = BindingAdapter<EffectData, ItemEffectLabelBinding>(
            context,
            4,
            ArrayList(),
            R.layout.item_effect_label
        )
        this@EffectView.effectAdapter = adapter
        // Labels and pages share indices: tapping a label moves the pager, and a page change
        // scrolls the strip back to that label.
        adapter.setOnItemToucherListener { _, position ->
            this@EffectView.binding.pager.setCurrentItem(position)
        }
        this@EffectView.binding.recyclerView.setAdapter(adapter)

        // Observers are tied to the activity's lifecycle, not to this view's attachment.
        viewModel!!.effectPosition.observe(activity!!, EffectViewProgressCallback(this))

        viewModel!!.effectCategories.observe(activity!!, Observer { labels ->
            // 1. 更新 RV 数据
            this@EffectView.effectAdapter?.apply {
                if (labels != null) {
                    items = labels
                } else {
                    items.clear()
                }
                notifyDataSetChanged()
            }

            // 2. 生成 Fragments（每个标签一个）
            fragments.clear()
            // For example, three labels yield fragments whose effectFragmentPosition arguments are
            // 0, 1 and 2.
            labels.forEachIndexed { index, _ ->
                val tagFragment = EffectRvFragment().apply {
                    arguments = Bundle().apply {
                        putInt("effectFragmentPosition", index)
                    }
                }
                fragments.add(tagFragment)
            }

            // 3. 配置 ViewPager2
            binding.pager.adapter = ViewPager2FragmentAdapter(
                this@EffectView.activity!!,
                fragments
            )
            // 设置启动 Tab（索引1）
            binding.pager.setCurrentItem(1, false)

            // Keeps every category page created, e.g. five labels give a limit of five.
            binding.pager.offscreenPageLimit = fragments.size
            binding.pager.orientation = ViewPager2.ORIENTATION_HORIZONTAL
            binding.pager.isUserInputEnabled = true

            binding.pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    // Each page change updates the selected effect type and keeps the matching
                    // label in view.
                    viewModel?.selectEffectType(position)
                    binding.recyclerView.smoothScrollToPosition(position)
                }
            })

            // 4. 如果 recordBean 存在，以 recordBean 为准，不使用 defaultEffectId
            if (viewModel!!.effectRecord != null) {
                // A record parked by applyPendingRecord takes priority over defaultEffectId;
                // clearing it stops a later emission from applying it again.
                val recordBean = viewModel!!.effectRecord!!
                applyRecordBean(recordBean, false) // 不自动显示
                viewModel!!.effectRecord = null
                viewModel!!.isFiltering.value = true
            } else if (!defaultEffectId.isNullOrEmpty() && this@EffectView.visibility == View.VISIBLE) {
                // recordBean 不存在且可见时，才使用 defaultEffectId
                showDefaultEffect(defaultEffectId)
            }
        })

        // While the flag is true, the pager's parents are asked not to intercept touches.
        viewModel?.effectScrollEnabled?.observe(activity!!, EffectViewOpenCallback(this))

        // Each emitted effect id selects that effect and triggers a re-render.
        viewModel?.effectIndex?.observe(activity!!, EffectSelectCallback(this))

    }

    /**
     * Always stores the renderer's effect id, then picks parameters by that id: 79 copies the
     * event view's geometry, progress and rect into new objects so later edits to the view leave
     * the snapshot alone, 63 stores the renderer's X/Y, and any other id stores the two
     * adjust-view progress values.
     */
    internal fun getRecordBean(): EffectRecordBean {
        val bean = EffectRecordBean()

        // 保存效果ID
        bean.chooseEffectId = viewModel?.getCurrentRenderer()?.effectId

        if (viewModel!!.getCurrentRenderer().effectId == 79) {
            // 效果79：保存 EffectEventBean 和进度
            val eventViewBean =
                activity!!.mBinding.effectEventView.effectEventBean

            val bean2 = EffectEventBean()
            bean2.x = eventViewBean.x
            bean2.y = eventViewBean.y
            bean2.width = eventViewBean.width
            bean2.height = eventViewBean.height
            bean.effectEventBean = bean2

            bean.progress1 = activity!!.mBinding.effectEventView.effectProgress

            // 保存 rect
            val rect = activity!!.mBinding.effectEventView.rect
            // With no rect on the event view, the bean's rect stays unset.
            if (rect != null) {
                val rectF = RectF()
                rectF.left = rect.left
                rectF.top = rect.top
                rectF.right = rect.right
                rectF.bottom = rect.bottom
                bean.rect = rectF
            }
        } else if (viewModel!!.getCurrentRenderer().effectId == 63) {
            // 效果63：保存 X/Y
            bean.effectX = viewModel!!.getCurrentRenderer().effectX
            bean.effectY = viewModel!!.getCurrentRenderer().effectY
        } else {
            // 其他效果：保存进度值
            bean.progress1 = effectAdjustView.progress1
            bean.progress2 = effectAdjustView.progress2
        }

        return bean
    }

    /**
     * Restores a snapshot; a null chooseEffectId means no effect, so everything is reset.
     * Parameters are then applied by the same three-way branch on the renderer id as
     * getRecordBean. For id 79 the record must carry progress1 and effectEventBean, because both
     * are read with !!.
     */
    fun applyRecordBean(effectRecordBean: EffectRecordBean, autoApply: Boolean = true) {

        nowEffectRecordBean = effectRecordBean

        if (effectRecordBean.chooseEffectId != null) {
            viewModel?.selectEffectById(effectRecordBean.chooseEffectId!!)
        } else {
            viewModel?.resetAllEffects()
            effectAdjustView.reset()
        }

        viewModel?.syncSelectedEffectIndex()

        if (viewModel!!.getCurrentRenderer().effectId == 79) {
            // 效果79：应用 EffectEventBean 和进度
            val effectEventView = activity!!.mBinding.effectEventView
            val progress1 = effectRecordBean.progress1!!
            val eventBean = effectRecordBean.effectEventBean!!

            effectEventView.onEffectChanged(progress1, eventBean, effectRecordBean.rect)
        } else if (viewModel!!.getCurrentRenderer().effectId == 63) {
            // 效果63：应用 X/Y
            viewModel!!.getCurrentRenderer().effectX = effectRecordBean.effectX
            viewModel!!.getCurrentRenderer().effectY = effectRecordBean.effectY
        } else {
            // 其他效果：应用进度值
            if (effectRecordBean.chooseEffectId != null) {
                effectAdjustView.selectEffect(effectRecordBean.chooseEffectId!!)
            }
            effectAdjustView.progress1 = effectRecordBean.progress1
            effectAdjustView.progress2 = effectRecordBean.progress2
        }

        if (autoApply) {
            // The view must be attached when autoApply is true, since the owner is read with !!.
            val lifecycleOwner = this.findViewTreeLifecycleOwner()!!
            lifecycleOwner.lifecycleScope.launch {
                viewModel?.getGPUImageBitmap()
            }
        }

    }

    // 保存待应用的记录，效果数据已加载时立即应用
    public fun applyPendingRecord(effectRecordBean: com.mimeria.net.data.EffectRecordBean) {
        // The record is parked first; if categories are not yet loaded, the effectCategories
        // observer applies it later.
        viewModel!!.effectRecord = effectRecordBean
        // 如果已经有数据，立即应用
        if (viewModel!!.effectCategories.value?.isNotEmpty() == true) {
            applyRecordBean(effectRecordBean, false) // 不自动显示
            viewModel!!.effectRecord = null
            viewModel!!.isFiltering.value = true
        }
    }

    //如果有展示默认滤镜则展示默认滤镜
    fun showDefaultEffect(effect: String?){
        // 不管 visibility 如何，都保存 effectId 供后续使用
        if(effect!=null ){
            // Stored regardless of whether data is ready, so that setVisibility or the categories
            // observer can retry later.
            defaultEffectId = effect
            // 如果数据已经加载，直接应用滤镜
            if (viewModel?.effectCategories?.value != null) {
                // 直接使用保存的 effectId 调用，不依赖 recordBean
                viewModel?.selectEffectById(effect.toInt())
                viewModel?.syncSelectedEffectIndex()

                // 使用 ViewTreeLifecycleOwner 获取 lifecycleScope
                val lifecycleOwner = this@EffectView.findViewTreeLifecycleOwner()
                lifecycleOwner?.lifecycleScope?.launch {
                    viewModel?.getGPUImageBitmap()
                }
                // 应用后清除 defaultEffectId
                defaultEffectId = null
            }
        }
    }

    // 当前效果与显示时记录的不同时，写入编辑历史
    fun notifyRecordChanged() {
        // The comparison uses != (equals on EffectRecordBean). The history entry pairs the
        // baseline with the new snapshot, so lastRecordBean must already have been set by a
        // VISIBLE call of setVisibility.
        val currentRecordBean = getRecordBean()
        if (lastRecordBean != currentRecordBean) {
            nowEffectRecordBean = currentRecordBean
            EditHistory.addRecord(
                EffectRecordDataBean(
                    lastRecordBean!!,
                    currentRecordBean
                )
            )
        }
    }

    /**
     * Showing the panel takes a new baseline and retries any pending default effect; hiding it
     * syncs the selected effect index.
     */
    override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)

        if(firstShow && visibility == View.VISIBLE){
            firstShow = false
        }

        if (visibility == View.VISIBLE) {
            // Reads viewModel and effectAdjustView, so the panel must not become visible before
            // setImageEditActivity.
            lastRecordBean = getRecordBean()
            // 展示默认滤镜
            if (defaultEffectId.isNullOrEmpty() != true) {
                showDefaultEffect(defaultEffectId)
            }
        } else {
            viewModel?.syncSelectedEffectIndex()
        }
    }

}

internal class EffectViewProgressCallback(private val view: EffectView) : Observer<Int> {

    override fun onChanged(position: Int) {
        // Moves the pager to the emitted position using setCurrentItem's default smooth scroll.
        view.binding.pager.setCurrentItem(position)
    }

}

internal class EffectViewOpenCallback(private val view: EffectView) : Observer<Boolean> {

    /**
     * requestDisallowInterceptTouchEvent on the pager is passed up to its parents, which then
     * leave touch handling to the pager while the flag is true.
     */
    override fun onChanged(it: Boolean) {
        if (it) {
            view.binding.pager.requestDisallowInterceptTouchEvent(true)
        } else {
            view.binding.pager.requestDisallowInterceptTouchEvent(false)
        }
    }

}

internal class EffectSelectCallback(private val view: EffectView) : Observer<Int> {

    override fun onChanged(it: Int) {
        // Selects the effect by id, then re-renders in the view's lifecycle scope; without an
        // owner the render is skipped.
        view.viewModel?.selectEffectById(it)

        // 使用 ViewTreeLifecycleOwner 获取 lifecycleScope
        val lifecycleOwner = view.findViewTreeLifecycleOwner()
        lifecycleOwner?.lifecycleScope?.launch {
            view.viewModel?.getGPUImageBitmap()
        }
    }

}
