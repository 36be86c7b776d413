/*
 * Shows one category of image effects in a page of the effect picker, using the ImageEditViewModel
 * it shares with the other pages. The page index passed in the arguments picks which entry of
 * effectCategories this page shows. A tap on an item logs the choice and selects the effect, and a
 * long press loads the collected effects. Page 0 also listens to effectListChanged, so it reloads
 * and shows its empty-state title whenever its list changes. Every page loads its list once, on
 * the first onResume.
 */
package com.jalvavio.view

import android.view.View
import androidx.core.os.bundleOf
import ads.AnalyticsTracker
import com.mimeria.base.adapter.ItemClickListener
import com.jalvavio.R
import com.jalvavio.adapter.EffectAdapter
import com.jalvavio.databinding.FragmentEffectRvBinding
import com.jalvavio.viewmodel.ImageEditViewModel
import com.mimeria.base.common.FmBaseFragment

class EffectRvFragment: FmBaseFragment<FragmentEffectRvBinding, ImageEditViewModel>() {

    /**
     * Index into effectCategories that selects this page's category. It also decides whether the
     * page listens for list changes.
     */
    private var position: Int = 0

    private var adapter: EffectAdapter? = null
    /**
     * Starts as true, so the list is loaded on the first onResume only. Later resumes keep the
     * adapter's current items.
     */
    private var pendingRefresh: Boolean = true

    override fun isSharedViewModel() = true
    override fun getViewModelClass() = ImageEditViewModel::class.java
    override fun getLayoutId() = R.layout.fragment_effect_rv


    override fun bindViewModel() {
        binding.setViewModel(viewModel)
    }

    override fun initView(view: View) {

        // requireArguments throws if the fragment was created without arguments. A missing key
        // gives 0, which makes this page act as page 0.
        position = requireArguments().getInt("effectFragmentPosition")

        adapter = EffectAdapter(context, mutableListOf(), viewModel.defaultRenderer).also {

            binding.recyclerEffects.apply {
                // Turns off item animations, so selection changes redraw the rows at once without
                // a change animation.
                itemAnimator = null
                adapter = it
            }

            it.setOnItemToucherListener(object : ItemClickListener() {
                override fun onItemClick(view: View?, postition: Int) {
                    // Any error while reading the item or casting the activity is swallowed here,
                    // so only the logging is skipped. selectEffect still runs afterwards.
                    try{
                        // only log a click on an effect that is not chosen yet
                        if(!viewModel.effectCategories.value!![position].subList!![postition].isChoose){
                            val linkName = viewModel.effectCategories.value!![position].subList!![postition].linkName
                            (mActivity as ImageCommonActivity<*,*>).firebaseAnalytics.logEvent("effect_click", bundleOf("method"  to linkName))
                            AnalyticsTracker.logEvent("picture_effect_click", linkName)
                            AnalyticsTracker.logValue("picture_effect", linkName)
                        }

                    }catch (_: Throwable){}
                    viewModel?.selectEffect(position, postition)
                }

                override fun onItemLongClick(view: View?, postition: Int) {
                    viewModel.loadCollectedEffects(position, postition)
                }

            })

        }


        // Only page 0 follows effectListChanged. Other pages keep the list they loaded on their
        // first resume.
        if(position==0){
            viewModel.effectListChanged.observe(this){
                val list = viewModel.effectCategories.value!![position].subList
                adapter?.setItems(list)
                // For example, if page 0's subList is empty, the list becomes INVISIBLE and the
                // title is shown instead.
                if(list.isNullOrEmpty()){
                    binding.recyclerEffects.visibility = View.INVISIBLE
                    binding.textTitle.visibility = View.VISIBLE
                }else{
                    binding.recyclerEffects.visibility = View.VISIBLE
                    binding.textTitle.visibility = View.GONE
                }
            }
        }


    }

    override fun onResume() {
        super.onResume()

        // effectCategories must already hold an entry at this position by the first resume,
        // because neither the !! nor the index lookup is guarded here.
        if(pendingRefresh){
            pendingRefresh = false
            val list = viewModel.effectCategories.value!![position].subList
            adapter?.setItems(list)
            // The empty-state title applies only to page 0. For example, page 2 with an empty list
            // still shows the (empty) list and hides the title.
            if(position==0 && list.isNullOrEmpty()){
                binding.recyclerEffects.visibility = View.INVISIBLE
                binding.textTitle.visibility = View.VISIBLE
            }else{
                binding.recyclerEffects.visibility = View.VISIBLE
                binding.textTitle.visibility = View.GONE
            }

        }
    }

}
