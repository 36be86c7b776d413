/*
 * Lists the effects of one category from the shared TemplateEditViewModel, chosen by the
 * effectFragmentPosition argument. initView builds the adapter and its tap handlers, and initData
 * fills the list once from effectCategories. Only page 0 also observes effectListChanged and
 * refills itself whenever it fires. A tap logs analytics, then calls chooseEffect and
 * selectEffect; a long press calls chooseEffect and loadCollectedEffects.
 */
package com.jalvavio.view

import ads.AnalyticsTracker
import android.view.View
import androidx.core.os.bundleOf
import com.jalvavio.R
import com.jalvavio.adapter.EffectAdapter
import com.jalvavio.databinding.TemplateFragmentEffectRvBinding
import com.jalvavio.viewmodel.TemplateEditViewModel
import com.mimeria.base.common.FmBaseFragment
import com.mimeria.base.adapter.ItemClickListener

class TemplateEffectRvFragment : FmBaseFragment<TemplateFragmentEffectRvBinding, TemplateEditViewModel>() {

    override fun isSharedViewModel() = true
    override fun getViewModelClass() = TemplateEditViewModel::class.java
    override fun getLayoutId(): Int {
        return R.layout.template_fragment_effect_rv
    }

    /**
     * Index into effectCategories for this page; set from the arguments in initView and read by
     * every handler and by initData.
     */
    private var effectPosition = 0

    private var effectAdapter: EffectAdapter? = null

    override fun initView(view: View) {
        // requireArguments throws when there are no arguments; a missing key reads as 0, which
        // makes this the first page and turns on the observer below.
        effectPosition = requireArguments().getInt("effectFragmentPosition")
        val adapter = EffectAdapter(context, ArrayList(), mViewModel.currentRenderer)
        mBinding.effectRecyclerView.adapter = adapter
        adapter.setOnItemToucherListener(object : ItemClickListener() {
            override fun onItemClick(v: View, position: Int) {
                // Analytics failures must not block applying the effect
                runCatching {
                    // The activity cast and both !! lookups also sit inside runCatching, so any of
                    // them failing only skips the logging, never the effect calls after it.
                    val effectList = mViewModel.effectCategories.value!![effectPosition].subList
                    val effectId = effectList!![position].linkName
                    (mActivity as ImageCommonActivity<*, *>).firebaseAnalytics.logEvent("effect_click", bundleOf("method" to effectId))
                    AnalyticsTracker.logValue("templates_effect", effectId)
                }
                mViewModel.chooseEffect(effectPosition, position)
                mViewModel.selectEffect(effectPosition, position)
            }

            override fun onItemLongClick(v: View, position: Int) {
                mViewModel.chooseEffect(effectPosition, position)
                mViewModel.loadCollectedEffects(effectPosition, position)
            }
        })
        effectAdapter = adapter

        // Only the first page follows changes of the effect list
        if (effectPosition == 0) {
            // The emitted value is ignored; the list is read again from effectCategories at this
            // page's index.
            mViewModel.effectListChanged.observe(this, EffectChangeObserver {
                val effectList = mViewModel.effectCategories.value!![effectPosition].subList
                effectAdapter?.setItems(effectList)
                if (effectList == null || effectList.isEmpty()) {
                    mBinding.effectRecyclerView.visibility = View.INVISIBLE
                    mBinding.effectTextView.visibility = View.VISIBLE
                } else {
                    mBinding.effectRecyclerView.visibility = View.VISIBLE
                    mBinding.effectTextView.visibility = View.GONE
                }
            })
        }
    }

    override fun bindViewModel() {
        mBinding.setViewModel(mViewModel)
    }

    override fun initData() {
        // Assumes effectCategories already holds an entry at effectPosition; a null value or a
        // shorter list throws here.
        val effectList = mViewModel.effectCategories.value!![effectPosition].subList
        effectAdapter?.setItems(effectList)
        // Only page 0 shows the empty-state text; other pages keep the list visible even when it
        // is empty.
        if (effectPosition == 0 && (effectList == null || effectList.isEmpty())) {
            mBinding.effectRecyclerView.visibility = View.INVISIBLE
            mBinding.effectTextView.visibility = View.VISIBLE
        } else {
            mBinding.effectRecyclerView.visibility = View.VISIBLE
            mBinding.effectTextView.visibility = View.GONE
        }
    }
}
