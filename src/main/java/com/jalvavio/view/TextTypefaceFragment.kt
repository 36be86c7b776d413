/*
 * Shows font categories as a label list above a pager that holds one TextTypefaceRvFragment per
 * category, and keeps the chosen category in step with the sticker being edited. initData starts
 * the category load through the view model. When fontTypeListData arrives, it fills the label
 * adapter and builds one page per category, passing each page its category id under "textTypeId"
 * and the current sticker. Label taps and selectedCategory both move the pager, while setSticker
 * forwards the sticker to every page and recomputes which label is chosen. stickerItem must
 * already be set when categories arrive, because each new page receives it through a non-null
 * assertion.
 */
package com.jalvavio.view

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.viewpager2.widget.ViewPager2
import com.jalvavio.R
import com.jalvavio.databinding.FragmentTextTypefaceBinding
import com.jalvavio.databinding.ItemFontLabelBinding
import com.jalvavio.viewmodel.TextTypefaceViewModel
import com.jalvavio.widget.sticker.TextSticker
import com.mimeria.base.adapter.BindingAdapter
import com.mimeria.base.common.FmBaseFragment
import com.mimeria.base.viewpage.ViewPager2FragmentAdapter
import com.mimeria.net.data.FontTypeBean
import logging.Logger
import app.viewmodel.coroutines.FontCategoryErrorHandler
import app.viewmodel.coroutines.TextTypefaceFontCategoryBlock
import com.mimeria.base.adapter.ItemClickListener
import java.util.ArrayList

class TextTypefaceFragment : FmBaseFragment<FragmentTextTypefaceBinding, TextTypefaceViewModel>() {
    /**
     * Sticker being edited; the same instance is handed to every category page, which writes font
     * changes into it.
     */
    private var stickerItem: TextSticker? = null
    /**
     * 分组适配器
     */
    private var fontAdapter: BindingAdapter<FontTypeBean, ItemFontLabelBinding>? = null

    /**
     * 分组viewpager的fragment
     */
    private var fragments = mutableListOf<Fragment>()

    override fun initView() {
        binding.setViewModel(viewModel)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_text_typeface
    }

    override fun shouldUseActivityViewModel(): Boolean = false

    override fun getViewModelClass(): Class<TextTypefaceViewModel> {
        return TextTypefaceViewModel::class.java
    }

    override fun initData() {
        // Runs the category load block through the view model's launchUI, with
        // FontCategoryErrorHandler receiving any error.
        viewModel.launchUI(TextTypefaceFontCategoryBlock(viewModel)::invoke, FontCategoryErrorHandler()::onError)
        viewModel.fontTypeListData.observe(this, Observer { data ->
            // 更新适配器数据
            fontAdapter?.apply {
                // A null list clears the labels rather than leaving old categories on screen.
                if (data != null) items = data else items.clear()
                notifyDataSetChanged()
            }
            // Pages are built in list order, so a page index equals its label position; each page
            // reads its category id back from the "textTypeId" argument.
            for (index in data) {
                val fragment = TextTypefaceRvFragment()
                fragment.applySticker(stickerItem!!)
                val bundle = Bundle()
                bundle.putInt("textTypeId", index.id)
                fragment.arguments = bundle
                fragments.add(fragment)
            }
            val adapter = ViewPager2FragmentAdapter(requireActivity(), fragments)
            binding.viewPager.adapter = adapter
            binding.viewPager.offscreenPageLimit = 1
            binding.viewPager.orientation = ViewPager2.ORIENTATION_HORIZONTAL
            // Swiping is off, so pages change only through label taps or selectedCategory.
            binding.viewPager.isUserInputEnabled = false
            binding.viewPager.setCurrentItem(0)

        })
        // Lets the view model pick a page by index, which setSticker uses for its default-category
        // choice.
        viewModel.selectedCategory.observe(this, Observer { index ->
            binding.viewPager.setCurrentItem(index)
        })
    }

    companion object {
        private const val DEFAULT_POSITION = 0 // 默认选中第一个分类
    }

    override fun onViewInflated(view: View) {
        // Starts with an empty list; the fontTypeListData observer fills it later through
        // fontAdapter.
        val adapter = BindingAdapter<FontTypeBean, ItemFontLabelBinding>(
            mActivity,
            4,
            ArrayList(),
            R.layout.item_font_label
        )
        binding.recyclerView.adapter = adapter;
        adapter.setOnItemToucherListener(object : ItemClickListener() {
            override fun onItemClick(view: View?, position: Int) {
                // Single selection: every flag is cleared, then the tapped one is set, and the
                // same position is used as the pager index.
                for (index in viewModel.fontTypeListData.value ?: emptyList()) {
                    index.isChoose = false
                }
                viewModel.fontTypeListData.value!![position].isChoose = true
                binding.viewPager.setCurrentItem(position)
            }

        });

        fontAdapter = adapter
    }

    /**
     * Stores the sticker and pushes it to every existing page; before the view exists it stops
     * there, otherwise it recomputes which category label is chosen.
     */
    fun setSticker(testSticker: TextSticker) {
        stickerItem=testSticker
        Logger.debug("========TextTypefaceFragment当前贴纸的字体分组id====" + testSticker.fontTypeId)
        for (index in fragments) {
            val fragment = index as TextTypefaceRvFragment
            fragment.applySticker(testSticker)
        }
        if (!viewCreated) {
            return
        } else {
            // With a stored category id, only the category whose id equals fontTypeId converted
            // with toInt is chosen, and the pager is not moved.
            if (testSticker.fontTypeId != null) {
                for (index in viewModel.fontTypeListData.value ?: emptyList()) {
                    if(index.id == testSticker.fontTypeId?.toInt()){
                        index.isChoose = true
                    }else
                        index.isChoose = false
                }
            } else {
                val typeList = viewModel.fontTypeListData.value
                if (typeList != null) {
                    var explicit = false
                    // Without a stored id, defaultSelectFlag decides. Each flagged category sets
                    // selectedCategory, so with flags at positions 1 and 3 the pager ends on 3,
                    // and explicit records whether any flag was seen.
                    for ((indexIndex,index) in typeList.withIndex()) {
                        index.isChoose = index.defaultSelectFlag
                        if(index.defaultSelectFlag)
                            viewModel.selectedCategory.value = indexIndex
                        if(!explicit)
                            explicit=index.defaultSelectFlag

                    }
                    // 没有默认分组时选中第一个
                    if(!explicit){
                        typeList[0].isChoose = true
                        viewModel.selectedCategory.value = DEFAULT_POSITION
                    }
                }

            }
        }
    }

}
