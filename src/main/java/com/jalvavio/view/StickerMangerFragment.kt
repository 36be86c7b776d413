/*
 * Shows the user's sticker pages as a vertical list that can be reordered by dragging and can
 * switch into a delete mode. A touch callback swaps both the list entries and their stored
 * position values on every drag step, and only when the drag ends does it save through the view
 * model, log analytics and post a page-refresh event. List contents arrive through an observer on
 * the view model's sticker list, while edit mode toggles delete buttons on every row. Stickers are
 * reloaded on each resume.
 */
package com.jalvavio.view

import android.annotation.SuppressLint
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.jalvavio.R
import com.jalvavio.adapter.StickerPageSettingAdapter
import com.jalvavio.databinding.FragmentStickerManagerBinding
import com.jalvavio.viewmodel.ShopViewModel
import com.mimeria.base.common.VpBaseFragment
import ads.AnalyticsTracker
import app.editor.StickerManagerListUpdater
import app.editor.StickerManagerPageDeleteClickListener
import ext.onClick as bindClick
import java.util.Collections

class StickerMangerFragment : VpBaseFragment<FragmentStickerManagerBinding, ShopViewModel>() {
    override fun getLayoutId(): Int =R.layout.fragment_sticker_manager
    override fun getViewModelClass(): Class<ShopViewModel> =ShopViewModel::class.java
    var stickerAdapter: StickerPageSettingAdapter? = null

    override fun initView() {
        mBinding.setViewModel(viewModel)
    }

    /**
     * A full refresh is used because edit mode changes the delete button on every visible row at
     * once.
     */
    @SuppressLint("NotifyDataSetChanged")
    override fun onViewInflated(view: View) {
        // The adapter starts empty and is filled by the sticker list observer; mActivity must be
        // non-null once the view is inflated.
        stickerAdapter = StickerPageSettingAdapter(mActivity!!, mutableListOf())
        mBinding.recyclerView.adapter = stickerAdapter
        stickerAdapter!!.onItemToucherListener = StickerManagerPageDeleteClickListener(this)

        val touchCallback = object : ItemTouchHelper.Callback() {
            override fun onMove(
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder,
                target: RecyclerView.ViewHolder
            ): Boolean {
                // Adapter positions index straight into the view model's list, so both must hold
                // the same order, and the list must already be loaded for the non-null assertion.
                val fromPosition = viewHolder.absoluteAdapterPosition
                val toPosition = target.absoluteAdapterPosition
                val stikerItems = viewModel.stickerList.value!!
                // swap the stored sort positions, then the items themselves
                val fromStartPosition = stikerItems[fromPosition].position
                val toStartPosition = stikerItems[toPosition].position
                // Swapping the stored positions keeps them in slot order: moving index 2 (position
                // 5) to index 1 (position 3) leaves index 1 with position 3 and index 2 with
                // position 5.
                stikerItems[fromPosition].position = toStartPosition
                stikerItems[toPosition].position = fromStartPosition
                Collections.swap(stikerItems, fromPosition, toPosition)
                stickerAdapter?.notifyItemMoved(fromPosition, toPosition)
                return true
            }

            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {

            }

            // Swipe to the end is declared, but isItemViewSwipeEnabled returns false, so only up
            // and down drags reach onMove.
            override fun getMovementFlags(
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder
            ): Int {
                return makeMovementFlags(
                    ItemTouchHelper.UP or ItemTouchHelper.DOWN,
                    ItemTouchHelper.END
                )
            }

            override fun isItemViewSwipeEnabled(): Boolean {
                return false
            }

            // Runs once when the dragged row is released, so saving and notifying happen once per
            // gesture rather than on each swap in onMove.
            override fun clearView(
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder
            ) {
                super.clearView(recyclerView, viewHolder)
                viewModel.saveStickers()
                AnalyticsTracker.logEvent("sticker_setting_sort")
                AnalyticsTracker.logValue("sticker_setting", "")
                // Subscribers to this event key can reload their pages to show the new order.
                LiveEventBus.get<String>("stickerPageRefresh").post("")
            }

        }

        val itemTouchHelper = ItemTouchHelper(touchCallback)
        itemTouchHelper.attachToRecyclerView(mBinding.recyclerView)

        val stickerListUpdater = StickerManagerListUpdater(this)
        viewModel.stickerList.observe(this, stickerListUpdater)
        viewModel.editMode.observe(this) {
            stickerAdapter?.let { adapter ->
                adapter.showDelete = it
            }
            stickerAdapter?.notifyDataSetChanged()
        }

        mBinding.emptyStickerSettingBinding.btnShop.bindClick {
            startActivity(
                Intent(
                    mActivity,
                    StickerAllActivity::class.java
                )
            )
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloading here picks up stickers created or bought while another screen was in front.
        viewModel.loadStickers()
    }

    companion object {
        const val ZERO = 0
    }

}
