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
            model.viewModelScope.launch(block = InitStickerDataContinuation(model, null))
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
        adapter = StickerManagerAdapter(this, ArrayList()).apply {
            mBinding.recyclerView.adapter = this
            setOnItemToucherListener(object : ItemClickListener() {
                override fun onItemClick(view: View?, position: Int) {
                    val list = viewModel.stickers.value!!
                    list[position].isChoose = !list[position].isChoose
                    viewModel.stickers.value = list
                }

            })
        }
        mBinding.ivClose.viewClick {
            finish()
        }
        mBinding.tvSave.viewClick {
            finish()
        }
        mBinding.btDel.viewClick {
            val model = viewModel
            model.viewModelScope.launch(block = DeleteClickStateContinuation(model, null))
        }
        viewModel.loadingData.observe(this, {
            if (it) {
                DraftDelTipDialog().apply {
                    draftText = this@StickerManagerActivity.resources.getString(R.string.delete_tip)
                    setOnConfirmListener {
                        val model = this@StickerManagerActivity.viewModel
                        model.viewModelScope.launch(block = DeleteStickersContinuation(model, null))
                    }
                    show(supportFragmentManager, "deleteSticker")
                }
            }
        })
    }
}
