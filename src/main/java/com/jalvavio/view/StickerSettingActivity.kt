/*
 * Manages the user's sticker pages, with drag-to-reorder and an edit mode that shows delete
 * buttons. onResume reloads the list into viewModel.stickerList, and StickerSettingListUpdater
 * reacts to each new list value. A drag swaps the list entries and their position fields in place
 * while the finger moves. Only when the item is released does clearView persist the order, log
 * analytics and post a refresh signal. The editMode LiveData drives the toolbar icon and the
 * adapter's delete flag, and the toolbar button toggles it.
 */
package com.jalvavio.view

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.jalvavio.R
import com.jalvavio.adapter.StickerPageSettingAdapter
import com.jalvavio.databinding.ActivityStickerSettingBinding
import com.jalvavio.viewmodel.StickerSettingViewModel
import com.mimeria.base.common.BaseActivity
import ads.AnalyticsTracker
import app.editor.StickerSettingListUpdater
import app.editor.StickerPageDeleteClickListener
import ext.onClick as bindClick
import java.util.Collections

class StickerSettingActivity : BaseActivity<ActivityStickerSettingBinding, StickerSettingViewModel>() {
    /**
     * Created in onAfterCreate. The observers and the drag callback reach it with ?. so they
     * tolerate it being null.
     */
    var adapter :StickerPageSettingAdapter? = null
    override fun getContentLayoutId2() = R.layout.activity_sticker_setting
    override fun getViewModelClass() = StickerSettingViewModel::class.java





    override fun initView() {
        binding.setViewModel(viewModel)
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume, not just at creation, so the list matches stored state whenever
        // the screen returns to the front.
        viewModel.loadStickers()
    }


    /**
     * Suppresses the lint warning for the notifyDataSetChanged call in the editMode observer
     * below.
     */
    @SuppressLint("NotifyDataSetChanged")
    override fun onAfterCreate(savedInstanceState: Bundle?) {
        binding.firstImageView.bindClick {
            finish()
        }
        adapter = StickerPageSettingAdapter(this, mutableListOf())
        binding.recyclerView.adapter = adapter
        adapter!!.setOnItemToucherListener(StickerPageDeleteClickListener(this))
        val itemTouchHelper = ItemTouchHelper(object : ItemTouchHelper.Callback() {

            // Returning false means no swipe ever starts, so the END swipe flag below never leads
            // to onSwiped, whose body is empty.
            override fun isItemViewSwipeEnabled(): Boolean = false
            override fun getMovementFlags(
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder
            ): Int {
                val dragFlags = ItemTouchHelper.UP or ItemTouchHelper.DOWN
                val swipeFlags = ItemTouchHelper.END
                return makeMovementFlags(dragFlags, swipeFlags)
            }

            override fun onMove(
                recyclerView: RecyclerView,
                source: RecyclerView.ViewHolder,
                target: RecyclerView.ViewHolder
            ): Boolean {
                // Adapter positions of the dragged row and the row it passes over. Dragging the
                // row at index 2 over index 1 gives f=2 and t=1.
                val f = source.absoluteAdapterPosition
                val t = target.absoluteAdapterPosition
                // The !! assumes the list has loaded. The list is changed in place and no new
                // value is set, so the stickerList observer is not triggered by a drag.
                val stickerList = viewModel.stickerList.value!!
                // Swapping the position fields before the entries keeps each slot's position value
                // in place. If index 0 has position 5 and index 1 has position 7, the sticker that
                // ends up at index 0 carries 5, and the one moved to index 1 carries 7.
                val position = stickerList[f].position
                stickerList[f].position = stickerList[t].position
                stickerList[t].position = position
                Collections.swap(stickerList, f, t)
                adapter?.notifyItemMoved(f, t)
                return true
            }

            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
            }

            // Runs when the user releases the dragged item, so saving and logging happen once per
            // gesture instead of on every onMove step.
            override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
                super.clearView(recyclerView, viewHolder)
                viewModel.saveStickers()
                AnalyticsTracker.logEvent("sticker_setting_sort")
                AnalyticsTracker.logValue("sticker_setting", "")
                // The empty string is only a signal; this code sends no payload on the
                // "stickerPageRefresh" channel.
                LiveEventBus.get<String>("stickerPageRefresh").post("")
            }
        })
        itemTouchHelper.attachToRecyclerView(binding.recyclerView)
        viewModel.stickerList.observe(this, Observer(StickerSettingListUpdater(this)))
        // When true, the icon becomes "done" and delete buttons appear. notifyDataSetChanged
        // rebinds every row, because each row's delete visibility changes.
        viewModel.editMode.observe(this) {
            binding.secondImageView.setImageResource(if (it) R.mipmap.done else R.mipmap.edit)
            adapter?.showDelete = it
            adapter?.notifyDataSetChanged()
        }
        binding.secondImageView.bindClick {
            viewModel.toggleEditMode()
            AnalyticsTracker.logEvent("sticker_setting_edit")
            AnalyticsTracker.logValue("sticker_setting", "")
        }
        // The empty-state button opens StickerAllActivity without finishing this screen.
        binding.emptyStateBinding.btnShop.bindClick {
            startActivity(Intent(this, StickerAllActivity::class.java))
        }
    }

}
