/*
 * Shows the effect items of one category from FreePuzzleViewModel, with the category index passed
 * in the fragment arguments. A tap logs analytics for an item that is not yet chosen, then calls
 * chooseEffect and selectEffect. A long press calls chooseEffect and then loadCollectedEffects.
 * Only the page for category 0 observes effectListChanged and switches to an empty-state text;
 * other pages are refreshed when updateEffectList is called on them.
 */
package com.jalvavio.view

import android.view.View
import androidx.core.os.bundleOf
import com.jalvavio.R
import com.jalvavio.adapter.EffectAdapter
import com.jalvavio.databinding.PuzzleFragmentEffectRvBinding
import com.jalvavio.viewmodel.FreePuzzleViewModel
import com.mimeria.base.common.FmBaseFragment
import com.mimeria.base.adapter.ItemClickListener
import ads.AnalyticsTracker

class PuzzleEffectRvFragment :
    FmBaseFragment<PuzzleFragmentEffectRvBinding, FreePuzzleViewModel>() {

    var effectPosition = 0
    var effectAdapter: EffectAdapter? = null

    override fun getLayoutId(): Int {
        return R.layout.puzzle_fragment_effect_rv
    }

    override fun getViewModelClass(): Class<FreePuzzleViewModel> {
        return FreePuzzleViewModel::class.java
    }

    override fun isSharedViewModel(): Boolean {
        return true
    }

    override fun bindData() {
        binding.setViewModel(mViewModel)
    }

    override fun initView(view: View) {
        val bundle = requireArguments()
        // getInt returns 0 when the key is missing, so such a fragment shows the first category.
        effectPosition = bundle.getInt("effectFragmentPosition")

        // The adapter starts empty; items arrive later through setItems.
        effectAdapter = EffectAdapter(context, ArrayList(), mViewModel.getCurrentRenderer())
        binding.effectRecyclerView.adapter = effectAdapter

        effectAdapter!!.setOnItemToucherListener(object : ItemClickListener() {
            override fun onItemClick(v: View, position: Int) {
                // runCatching swallows any failure in the lookup or logging, such as a null list,
                // an index out of range or a host that is not an ImageCommonActivity, so the
                // selection calls below still run.
                runCatching {
                    val subList = mViewModel.effectCategories.value!![effectPosition].subList
                    // Logging is skipped for an item that is already chosen, so tapping the
                    // current effect again records nothing.
                    if (!subList!![position].isChoose) {
                        val linkName = mViewModel.effectCategories.value!![effectPosition]
                            .subList!![position].linkName

                        (mActivity as ImageCommonActivity<*, *>).apply {
                            firebaseAnalytics.logEvent("effect_click", bundleOf("method" to linkName))
                        }

                        AnalyticsTracker.logEvent("freestyle_effect_click", linkName)
                        AnalyticsTracker.logValue("freestyle_effect", linkName)
                    }
                }
                // Both calls run for every tap, chosen or not; chooseEffect comes before
                // selectEffect.
                mViewModel.chooseEffect(effectPosition, position)
                mViewModel.selectEffect(effectPosition, position)
            }

            override fun onItemLongClick(v: View, position: Int) {
                mViewModel.chooseEffect(effectPosition, position)
                mViewModel.loadCollectedEffects(effectPosition, position)
            }
        })

        // A fragment at position 2, for example, never registers this observer and keeps its list
        // until updateEffectList is called.
        if (effectPosition == 0) {
            mViewModel.effectListChanged.observe(this) { _ ->
                val subList = mViewModel.effectCategories.value!![effectPosition].subList
                effectAdapter?.setItems(subList)

                if (subList.isNullOrEmpty()) {
                    // INVISIBLE keeps the list's layout space while the text explains that there
                    // are no items.
                    binding.effectRecyclerView.visibility = View.INVISIBLE
                    binding.effectTextView.visibility = View.VISIBLE
                } else {
                    binding.effectRecyclerView.visibility = View.VISIBLE
                    binding.effectTextView.visibility = View.GONE
                }
            }
        }
    }

    fun updateEffectList() {
        // Unlike the tap handler, this lookup is not wrapped, so a null category list or an index
        // out of range throws here.
        val subList = mViewModel.effectCategories.value!![effectPosition].subList
        effectAdapter?.setItems(subList)

        // Only category 0 gets the empty-state text; an empty list at any other position just
        // shows an empty recycler view.
        if (effectPosition == 0 && subList.isNullOrEmpty()) {
            binding.effectRecyclerView.visibility = View.INVISIBLE
            binding.effectTextView.visibility = View.VISIBLE
        } else {
            binding.effectRecyclerView.visibility = View.VISIBLE
            binding.effectTextView.visibility = View.GONE
        }
    }
}
