/*
 * Lets the user select custom stickers and delete them after a confirmation dialog. initData
 * launches InitStickerDataContinuation in the view model scope and mirrors the stickers LiveData
 * into the adapter. onAfterCreate creates that adapter, toggles selection on tap, and wires the
 * close views and the delete button. Deleting takes two steps: the button launches
 * DeleteClickStateContinuation, and a true value on loadingState shows DraftDelTipDialog, whose
 * confirm action launches DeleteStickersContinuation.
 */
package com.jalvavio.view

import android.os.Bundle
import android.view.View
import androidx.lifecycle.viewModelScope
import app.viewmodel.coroutines.DeleteClickStateContinuation
import app.viewmodel.coroutines.DeleteStickersContinuation
import app.viewmodel.coroutines.InitStickerDataContinuation
import com.jalvavio.R
import com.jalvavio.adapter.StickerManagerAdapter
import com.jalvavio.databinding.ActivityStickerManagerBinding
import com.jalvavio.dialog.DraftDelTipDialog
import com.jalvavio.viewmodel.StickerManagerViewModel
import ext.onClick as viewClick
import kotlinx.coroutines.launch
import com.mimeria.base.adapter.ItemClickListener

class StickerManagerActivity : CommonActivity<ActivityStickerManagerBinding, StickerManagerViewModel>() {

    var adapter: StickerManagerAdapter? = null

    override fun getContentLayoutId2(): Int = R.layout.activity_sticker_manager

    override fun getViewModelClass(): Class<StickerManagerViewModel> = StickerManagerViewModel::class.java

    override fun initView() {
        mBinding.setViewModel(viewModel)
    }

    override fun initData() {
            val model = viewModel
            model.viewModelScope.launch { InitStickerDataContinuation(model).invoke() }
            // Emissions that arrive before onAfterCreate assigns the adapter are ignored, and a
            // null list empties the adapter.
            viewModel.stickers.observe(this,  {
                adapter?.also { adapter ->
                    it?.also {
                        adapter.items = it
                    } ?: apply {
                        adapter.items.clear()
                    }
                    adapter.notifyDataSetChanged() // 通知数据刷新
                }
            })
    }

    override fun onAfterCreate(savedInstanceState: Bundle?) {
        super.onAfterCreate(savedInstanceState)
        // The RecyclerView gets the adapter inside apply, before the field is assigned once apply
        // returns.
        adapter = StickerManagerAdapter(this, ArrayList()).apply {
            mBinding.recyclerView.adapter = this
            setOnItemToucherListener(object : ItemClickListener() {
                override fun onItemClick(view: View?, position: Int) {
                    // Requires stickers to already hold a list. The tapped item's isChoose is
                    // flipped in place, e.g. false becomes true, and the same list is set back so
                    // the observer rebinds every row.
                    val list = viewModel.stickers.value!!
                    list[position].isChoose = !list[position].isChoose
                    viewModel.stickers.value = list
                }

            })
        }
        // Both the image view and the text view close the screen.
        mBinding.imageView.viewClick {
            finish()
        }
        mBinding.textView.viewClick {
            finish()
        }
        mBinding.button.viewClick {
            val model = viewModel
            model.viewModelScope.launch { DeleteClickStateContinuation(model).invoke() }
        }
        viewModel.loadingState.observe(this, {
            // A false value shows nothing, and each true value opens a new dialog.
            if (it) {
                DraftDelTipDialog().apply {
                    draftText = this@StickerManagerActivity.resources.getString(R.string.delete_tip)
                    // Nothing is deleted until the user confirms. The deletion coroutine runs in
                    // the view model scope rather than in the dialog.
                    setOnConfirmListener {
                        val model = this@StickerManagerActivity.viewModel
                        model.viewModelScope.launch { DeleteStickersContinuation(model).invoke() }
                    }
                    show(supportFragmentManager, "deleteSticker")
                }
            }
        })
    }
}
