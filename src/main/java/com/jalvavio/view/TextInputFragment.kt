/*
 * Hosts the text input screen: it inflates fragment_text_input, uses its own TextInputViewModel
 * rather than the activity's, and binds that view model to the layout in initData, leaving
 * initView empty.
 */
package com.jalvavio.view

import android.view.View
import com.jalvavio.R
import com.jalvavio.databinding.FragmentTextInputBinding
import com.jalvavio.viewmodel.TextInputViewModel
import com.mimeria.base.common.FmBaseFragment

class TextInputFragment : FmBaseFragment<FragmentTextInputBinding, TextInputViewModel>() {
    override val needsActivityViewModel: Boolean
        get() = false

    override fun getLayoutId(): Int = R.layout.fragment_text_input

    override fun getViewModelClass(): Class<TextInputViewModel> = TextInputViewModel::class.java

    override fun initView(view: View) {

    }


    override fun initData() {
        binding.setViewModel(viewModel)
    }
}
