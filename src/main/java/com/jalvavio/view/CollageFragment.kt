/*
 * Keeps two lists in step. recyclerFirst shows collageList through HomeCollageAdapter, and
 * recyclerSecond shows layoutList through a BindingAdapter. Tapping a row in the second list, or
 * scrolling the first list, sends an index to CollageChooseCoroutine. A tap also scrolls the first
 * list to the same index.
 */
package com.jalvavio.view

import android.view.View
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jalvavio.R
import com.jalvavio.adapter.HomeCollageAdapter
import com.jalvavio.databinding.FragmentCollectBinding
import com.jalvavio.databinding.ItemCollagePositionBinding
import com.jalvavio.viewmodel.CollageViewModel
import com.mimeria.base.adapter.BindingAdapter
import com.mimeria.base.common.VpBaseFragment
import com.mimeria.net.data.LayoutData
import app.viewmodel.coroutines.CollageChooseCoroutine
import kotlinx.coroutines.launch
import com.mimeria.base.adapter.ItemClickListener

class CollageFragment : VpBaseFragment<FragmentCollectBinding, CollageViewModel>() {
    /**
     * Null until onViewInflated; layoutList values that arrive before then are dropped by the safe
     * call below.
     */
    var collageAdapter: BindingAdapter<LayoutData, ItemCollagePositionBinding>? = null

    companion object {
        const val DEFAULT_INDEX = 0
    }

    override fun initView() {
        mBinding.setViewModel(mViewModel)

    }

    override fun initData() {

        mViewModel.collageList.observe(this) {
            // A new adapter is built for every emission instead of updating the old one.
            mBinding.recyclerFirst.adapter = HomeCollageAdapter(mActivity!!, it)
        }
        mViewModel.layoutList.observe(this) {
            collageAdapter?.apply {
                // A null list clears the existing items rather than replacing them.
                if (it != null) {
                    items = it
                } else {
                    items.clear()
                }
                notifyDataSetChanged()
            }
        }
    }

    override fun onViewInflated(view: View) {
        val dataList = mutableListOf<LayoutData>()
        // The list starts empty and stays empty until layoutList emits.
        val adapter = BindingAdapter<LayoutData, ItemCollagePositionBinding>(mActivity!!, 4, dataList, R.layout.item_collage_position)
        mBinding.recyclerSecond.adapter = adapter
        adapter.setOnItemToucherListener(object : ItemClickListener() {
            override fun onItemClick(itemView: View, position: Int) {
                // Index 3 sends 3 to the coroutine and scrolls recyclerFirst to position 3.
                mViewModel.viewModelScope.launch { CollageChooseCoroutine.run(mViewModel, position) }
                mBinding.recyclerFirst.scrollToPosition(position)
            }
        })
        collageAdapter = adapter

        mBinding.recyclerFirst.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // The cast throws ClassCastException if recyclerFirst has some other layout
                // manager.
                val linearLayoutManager = mBinding.recyclerFirst.layoutManager as LinearLayoutManager
                // The first fully visible item is used, despite the variable's name. If items 2
                // and 3 are on screen and only 3 is fully shown, 3 is chosen.
                val lastVisibleItemPosition = linearLayoutManager.findFirstCompletelyVisibleItemPosition()
                // -1 means no item is fully visible, for example when the list is empty, so
                // nothing is chosen.
                if (lastVisibleItemPosition != -1) {
                    // Runs on every scroll callback, so a single fling can launch many coroutines.
                    mViewModel.viewModelScope.launch { CollageChooseCoroutine.run(mViewModel, lastVisibleItemPosition) }
                }
            }
        })
    }



    override fun getLayoutId(): Int {
        return R.layout.fragment_collect
    }

    override fun getViewModelClass(): Class<CollageViewModel> {
        return CollageViewModel::class.java
    }

    override fun shouldUseActivityViewModel(): Boolean {
        return false
    }
}
