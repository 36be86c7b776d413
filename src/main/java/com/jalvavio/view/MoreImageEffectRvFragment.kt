/*
 * Shows one effect category as a list inside the image editor, with the category picked by the
 * "effectFragmentPosition" argument. It fills its adapter from the view model's effectCategories
 * on the first resume. A tap logs analytics for items not yet chosen, then chooses and selects the
 * effect; a long press chooses it and loads collected effects. Only the fragment at position 0
 * also follows effectListChanged and swaps the list for the title view when its category is empty.
 */
package com.jalvavio.view

import android.view.View
import androidx.core.os.bundleOf
import com.jalvavio.R
import com.jalvavio.adapter.EffectAdapter
import com.jalvavio.databinding.MoreImageFragmentEffectRvBinding
import com.jalvavio.viewmodel.MoreImageEditViewModel
import com.mimeria.base.common.FmBaseFragment
import ads.AnalyticsTracker
import com.mimeria.base.adapter.ItemClickListener

class MoreImageEffectRvFragment :
    FmBaseFragment<MoreImageFragmentEffectRvBinding, MoreImageEditViewModel>() {
    /**
     * Index into viewModel.effectCategories; set once from the arguments in initView.
     */
    private var effectPosition = 0
    private var effectAdapter: EffectAdapter? = null
    /**
     * Makes onResume fill the list only the first time, not on every later resume.
     */
    private var pendingFirstResume = true

    override fun initView(view: View) {
        effectPosition = requireArguments().getInt("effectFragmentPosition")
        val adapter = EffectAdapter(context, ArrayList(), viewModel.defaultRenderer)
        binding.recyclerView.setAdapter(adapter)
        adapter.setOnItemToucherListener(object : ItemClickListener() {
            override fun onItemClick(view: View, position: Int) {
                // Logging sits inside runCatching, so a null value, a bad index or an activity
                // that is not an ImageCommonActivity only skips the analytics, and the choose and
                // select calls below still run.
                runCatching {
                    val effectData = viewModel.effectCategories.value!![effectPosition]
                    // Analytics fire only when the tapped item is not already chosen, so tapping
                    // the current effect again logs nothing.
                    if (!(effectData.subList!![position].isChoose)) {
                        val name =
                            viewModel.effectCategories.value!![effectPosition].subList!![position].linkName
                        (mActivity as ImageCommonActivity<*, *>).firebaseAnalytics.logEvent("effect_click",  bundleOf("method" to name))
                        AnalyticsTracker.logEvent("collage_effect_click", name)//特效-点击
                        AnalyticsTracker.logValue("collage_effect" , name)
                    }
                }

                // Runs on every tap, logged or not; choose comes before select.
                viewModel.chooseEffect(effectPosition, position)
                viewModel.selectEffect(effectPosition, position)
            }

            override fun onItemLongClick(view: View, position: Int) {
                viewModel.chooseEffect(effectPosition, position)
                viewModel.loadCollectedEffects(effectPosition, position)
            }

        })
        effectAdapter = adapter
        // Only the first category reacts to effectListChanged, so later list changes reach only
        // position 0.
        if (effectPosition == 0) {
            viewModel.apply {
                effectListChanged.observe(this@MoreImageEffectRvFragment, EffectLiveDataObserver {
                    val list =
                        viewModel.effectCategories.value!![this@MoreImageEffectRvFragment.effectPosition].subList
                    effectAdapter?.setItems(list)
                    if (null == list || list.isEmpty()) {
                        binding.recyclerView.visibility = View.INVISIBLE
                        binding.titleView.visibility = View.VISIBLE
                    } else {
                        binding.recyclerView.visibility = View.VISIBLE
                        binding.titleView.visibility = View.GONE
                    }
                })
            }
        }

    }

    override fun onResume() {
        super.onResume()
        if (pendingFirstResume) {
            pendingFirstResume = false
            // Needs effectCategories to be loaded and to hold effectPosition by the first resume,
            // since this read is not guarded.
            val list = viewModel.effectCategories.value!![effectPosition].subList
            effectAdapter?.setItems(
                list
            )
            // The empty title is shown only for position 0; other positions keep the list visible
            // even when it is empty.
            if (effectPosition == 0 && (null == list || list.isEmpty())) {
                binding.recyclerView.visibility = View.INVISIBLE
                binding.titleView.visibility = View.VISIBLE
            } else {
                binding.recyclerView.visibility = View.VISIBLE
                binding.titleView.visibility = View.GONE
            }
        }

    }

    override fun bindViewModel() {
        binding.setViewModel(viewModel)
    }

    override fun shouldShareViewModel(): Boolean {
        return true
    }


    override fun getLayoutId(): Int {
        return R.layout.more_image_fragment_effect_rv
    }

    override fun getViewModelClass(): Class<MoreImageEditViewModel> {
        return MoreImageEditViewModel::class.java
    }
}
