/*
 * Fragment screen that uses R.layout.fragment_my, names MyViewModel as its view model class for
 * VpBaseFragment, and hands the resulting viewModel to the data binding; initView does nothing.
 */
package com.jalvavio.view

import android.view.View

import com.jalvavio.R
import com.jalvavio.databinding.FragmentMyBinding
import com.jalvavio.viewmodel.MyViewModel
import com.mimeria.base.common.VpBaseFragment

class MyFragment : VpBaseFragment<FragmentMyBinding, MyViewModel>() {

    override fun getLayoutId(): Int {
        return R.layout.fragment_my
    }

    override fun initView(root: View) {

    }

    override fun getViewModelClass(): Class<MyViewModel> {
        return MyViewModel::class.java
    }

    override fun initBinding() {
        mDataBinding.setViewModel(viewModel)
    }
}
