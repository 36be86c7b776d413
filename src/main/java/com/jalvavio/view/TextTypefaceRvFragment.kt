/*
 * Lists the fonts of one category, downloads a font file when it is missing, and applies the
 * chosen font to the shared TextSticker before redrawing the hosting editor's sticker view. The
 * category id arrives in the "textTypeId" argument and is stored in categoryId, and initData loads
 * the fonts. Paging runs through the refresh layout's load-more listener together with the
 * isLoadingMore and hasNextPage observers. A tap posts the category id on the "textTypeId" event
 * bus channel and marks the font chosen. It then either applies the local file or asks the view
 * model to download it, after which the downloadedPosition observer applies the same file.
 * applySticker syncs the chosen flags to the font stored on the sticker.
 */
package com.jalvavio.view

import android.graphics.Typeface
import android.view.View
import androidx.lifecycle.Observer
import com.jeremyliao.liveeventbus.LiveEventBus
import com.jalvavio.R
import com.jalvavio.adapter.TextTypefaceAdapter
import com.jalvavio.databinding.FragmentTextTypefaceRvBinding
import com.jalvavio.viewmodel.TextTypefaceRvViewModel
import com.jalvavio.widget.sticker.TextSticker
import com.scwang.smart.refresh.footer.BallPulseFooter
import com.mimeria.base.common.FmBaseFragment
import logging.Logger
import app.editor.TextTypefaceObserver
import app.editor.TypefaceRefreshListener
import com.mimeria.base.adapter.ItemClickListener
import java.io.File
import java.util.ArrayList

class TextTypefaceRvFragment : FmBaseFragment<FragmentTextTypefaceRvBinding, TextTypefaceRvViewModel>() {
    /**
     * Shared with the parent fragment and the sibling pages; font changes are written straight
     * into it.
     */
    private var stickerItem: TextSticker? = null

    override fun getLayoutId(): Int {
        return R.layout.fragment_text_typeface_rv
    }

    override fun shouldUseActivityViewModel(): Boolean = false

    override fun getViewModelClass(): Class<TextTypefaceRvViewModel> {
        return TextTypefaceRvViewModel::class.java
    }

    override fun initView() {
        binding.setViewModel(viewModel)
    }

    override fun initData() {
        viewModel.getTextTypefaceData(false)
        viewModel.typefaceListData.observe(this, Observer { data ->
            // 更新适配器数据
            adapter?.apply {
                if (data != null) items = data else items.clear()
                notifyDataSetChanged()
            }
        })
        // Receives an adapter position, rebuilds the same local path as the tap handler, and
        // applies the font only if that file now exists.
        viewModel.downloadedPosition.observe(this, Observer { data ->

            val  typefaceUrl=adapter!!.getItem(data)
            // The suffix is the last four characters of the URL, so a URL ending in "a.ttf" gives
            // ".ttf".
            val  typefacePostfix=typefaceUrl.fontUrl.substring(adapter!!.getItem(data).fontUrl.length-4)

            // Local fonts live at filesDir/typefaces/ followed by linkName and the suffix, so
            // linkName "song" with ".otf" gives .../typefaces/song.otf.
            val typefacePath = mActivity!!.filesDir.toString()+"/typefaces/"+adapter!!.getItem(data).linkName+typefacePostfix
            if (File(typefacePath).exists()) {
                stickerItem?.setTypeface(Typeface.createFromFile(typefacePath))
                // The sticker records both the category id and the file name, which applySticker
                // and the parent's setSticker later match against list entries.
                stickerItem!!.fontTypeId=viewModel.categoryId.value
                stickerItem!!.linkName = adapter!!.getItem(data).linkName+typefacePostfix
                refreshPreview(this@TextTypefaceRvFragment)
            }
        })
        // Every page registers on the same channel that item taps post to, so a tap in any page
        // reaches all of them.
        LiveEventBus.get("textTypefaceId", Any::class.java).observe(this,
            TextTypefaceObserver(this)
        )
    }

    private var adapter: TextTypefaceAdapter? = null

    override fun onViewInflated(view: View) {
        // When the argument is absent, categoryId is set to null.
        viewModel.categoryId.value =arguments?.getInt("textTypeId")
        val adapter = TextTypefaceAdapter(
            mActivity!!,
            ArrayList()

        )
        binding.recyclerView.adapter = adapter
        adapter.setOnItemToucherListener(object : ItemClickListener() {
            override fun onItemClick(view: View?, position: Int) {
                // Announces this page's category id to every page listening on the "textTypeId"
                // channel.
                LiveEventBus.get("textTypefaceId", Int::class.java).post(viewModel.categoryId.value)
                for (index in viewModel.typefaceListData.value!!) {
                    index.isChoose = false
                }
                viewModel.typefaceListData.value!![position].isChoose = true
                // Any exception while building the path or loading the font is printed, and the
                // tap does nothing further.
                try {
                    val typefaceUrl = adapter.getItem(position).fontUrl
                    val typefacePostfix = typefaceUrl.substring(typefaceUrl.length - 4)
                    val typefacesDir = mActivity!!.filesDir
                    val linkName = adapter.getItem(position).linkName

                    val typefacePath = "$typefacesDir/typefaces/$linkName$typefacePostfix"
                    val file = File(typefacePath)

                    if (file.exists()) {
                        stickerItem!!.setTypeface(Typeface.createFromFile(typefacePath))
                        stickerItem!!.fontTypeId = viewModel.categoryId.value
                        stickerItem!!.linkName = "$linkName$typefacePostfix"
                        refreshPreview(this@TextTypefaceRvFragment)
                    } else {
                        // The view model downloads to this exact path, and the downloadedPosition
                        // observer applies the font once that position is posted.
                        viewModel.downloadFile(position, file)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

        })
        this.adapter = adapter
        binding.refreshLayout.setRefreshFooter(BallPulseFooter(mActivity))
        binding.refreshLayout.setOnLoadMoreListener(TypefaceRefreshListener(this))
        // The isLoadingMore value is passed to finishLoadMore as its success flag.
        viewModel.isLoadingMore.observe(this, Observer { isLoadingMore ->
            binding.refreshLayout.finishLoadMore(isLoadingMore)
        })
        // Load-more is disabled once the view model reports there is no further page.
        viewModel.hasNextPage.observe(this, Observer { hasNextPage ->
            binding.refreshLayout.setEnableLoadMore(hasNextPage)
        })
    }

    /**
     * Stores the sticker, then syncs the chosen flags to it once the view exists; any exception is
     * printed and ignored.
     */
    fun applySticker(testSticker: TextSticker) {
        this.stickerItem=testSticker
        Logger.debug(viewCreated.toString() + "========当前贴纸的字体id====" + testSticker.fontTypeId)
        try {
            // If the sticker has no font category or belongs to another category, this page's
            // choices are reset with -99.
            if (!viewCreated || testSticker.fontTypeId == null || testSticker.fontTypeId != viewModel.categoryId.value) {
                if (!viewCreated) {
                    return
                }
                viewModel.resetChoices(-99)
            } else {
                // Compares the text before the first dot of the stored file name, so "song.ttf"
                // matches an entry with linkName "song".
                val lastIndex = testSticker.linkName.orEmpty().split(".")
                for (index in viewModel.typefaceListData.value!!) {
                    if (index.linkName == lastIndex[0]) {
                        index.isChoose = true
                    } else
                        index.isChoose = false
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Redraws the sticker, then invalidates the sticker view of whichever editor hosts this page;
     * any host other than the three named activities is cast to CreateStickerActivity.
     */
    private fun refreshPreview(fragment: TextTypefaceRvFragment) {
        fragment.stickerItem!!.refresh()
        when (val activity = fragment.mActivity) {
            is ImageEditActivity -> {
                Logger.debug("===========ImageEditActivity")
                activity.stickerFrame.invalidate()
            }
            is MoreImageEditActivity -> {
                Logger.debug("===========MoreImageEditActivity")
                activity.stickerFrame.invalidate()
            }
            is TemplateEditActivity -> {
                Logger.debug("===========TemplateEditActivity")
                activity.stickerFrame.invalidate()
            }
            else -> (activity!! as CreateStickerActivity).binding.stickerView.invalidate()
        }
    }
}
