/*
 * Shows the user's custom stickers in a list, lets the user toggle a stored "isSaveSticker"
 * preference, and opens StickerManagerActivity from the title. onViewInflated builds the adapter,
 * reads the flag from MMKV to pick the refresh button image, and wires the click listeners.
 * initData asks the view model to load stickers and copies each emission of its stickers LiveData
 * into that adapter. A "refreshSticker" event on LiveEventBus is handed to SwitchObserver, with
 * this fragment as the lifecycle owner.
 */
package com.jalvavio.view

import android.content.Intent
import android.view.View
import androidx.lifecycle.Observer
import app.editor.StickerCustomItemClickListener
import app.editor.StickerSaveClickListener
import app.editor.SwitchObserver
import com.jeremyliao.liveeventbus.LiveEventBus
import com.jalvavio.R
import com.jalvavio.adapter.StickerCustomAdapter
import com.jalvavio.databinding.FragmentStickerCustomBinding
import com.jalvavio.viewmodel.StickerCustomViewModel
import com.tencent.mmkv.MMKV
import com.mimeria.base.common.FmBaseFragment
import ext.onClick as viewClick
import kotlin.jvm.internal.Ref

class StickerCustomFragment : FmBaseFragment<FragmentStickerCustomBinding, StickerCustomViewModel>() {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    var adapter: StickerCustomAdapter? = null

    override fun initView() {
        mBinding.setViewModel(viewModel)
    }

    override fun initData() {
        LiveEventBus.get<Any?>("refreshSticker")
            .observe(this, SwitchObserver(this, 1))
        viewModel.getStickerDb()
        // Emissions that arrive before onViewInflated has created the adapter are dropped. A null
        // list clears the current items instead of replacing them, and in both cases the whole
        // list is redrawn.
        viewModel.stickers.observe(this, Observer {
            adapter?.also { adapter ->
                it?.also {
                    adapter.items = it
                } ?: apply {
                    adapter.items.clear()
                }
                adapter.notifyDataSetChanged()
            }
        })
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_sticker_custom
    }

    override fun getViewModelClass(): Class<StickerCustomViewModel> {
        return StickerCustomViewModel::class.java
    }

    override fun shouldUseActivityViewModel(): Boolean {
        return false
    }

    override fun onViewInflated(view: View) {
        // Starts with an empty list, so rows arrive only through the stickers observer in
        // initData.
        adapter = StickerCustomAdapter(context, ArrayList())
        mBinding.customStickerBinding.recyclerView.adapter =
            adapter?.apply { setOnItemToucherListener(StickerCustomItemClickListener(this@StickerCustomFragment, this)) }
        // holds the save flag for the click listener
        val saveStickerRef = Ref.ObjectRef<Boolean>()
        // Stays null if defaultMMKV() returns null, so the click listener then gets a reference
        // whose element is null rather than a Boolean.
        var default: Boolean? = null
        MMKV.defaultMMKV()?.apply {
            // A missing key reads as true, so the first run shows the selected image.
            val saveSticker = decodeBool("isSaveSticker", true)
            if (saveSticker) {
                mBinding.customStickerBinding.refreshButton.setImageResource(R.mipmap.choose_selected)
            } else {
                mBinding.customStickerBinding.refreshButton.setImageResource(R.mipmap.choose_normal)
            }
            default = saveSticker
        }
        // The flag is stored before the listener is attached, so StickerSaveClickListener starts
        // from the value that matches the button image.
        saveStickerRef.element = default
        mBinding.customStickerBinding.refreshButton.setOnClickListener(StickerSaveClickListener(saveStickerRef, this))
        mBinding.customStickerBinding.titleText.viewClick {
            startActivity(Intent(context, StickerManagerActivity::class.java))
        }
    }
}
