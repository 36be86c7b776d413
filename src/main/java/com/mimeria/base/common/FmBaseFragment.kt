/*
 * Maps BaseFragment's hooks onto the names that subclasses use. View setup runs bindViewModel,
 * then initView(root), then initListener, and initData runs observeData. When lazy, the base
 * onViewCreated is held back from onViewCreated and is run from onResume while viewCreated is
 * false.
 */
package com.mimeria.base.common

import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity

/**
 * Base of the app's fragments. On top of BaseFragment it names the layout getLayoutId, splits view
 * setup into bindViewModel / initView(root) / initListener and the first data load into
 * observeData, and by default defers that first load until the fragment is first resumed.
 * Several hooks are known to subclasses under more than one name; each name hands on to the next.
 */
abstract class FmBaseFragment<B : ViewDataBinding, VM : BaseViewModel> : BaseFragment<B, VM>() {

    val binding: B get() = mBinding
    val mDataBinding: B get() = mBinding
    val viewModel: VM get() = mViewModel
    val mActivity: FragmentActivity? get() = activity

    abstract fun getLayoutId(): Int
    override fun getContentLayoutId(): Int = getLayoutId()

    /** Whether the ViewModel is the host activity's; false gives the fragment its own. */
    open val needsActivityViewModel: Boolean get() = super.shouldUseActivityViewModel()
    open fun shouldShareViewModel(): Boolean = needsActivityViewModel
    open fun isSharedViewModel(): Boolean = shouldShareViewModel()
    /**
     * The answer comes from the chain isSharedViewModel, then shouldShareViewModel, then
     * needsActivityViewModel. Its default reads super.shouldUseActivityViewModel() directly, so it
     * does not loop back into this override. Overriding any one of the names changes the result.
     */
    override fun shouldUseActivityViewModel(): Boolean = isSharedViewModel()

    override fun initView() {
        bindViewModel()
        // Binding variables are set first, so the views configured here already see them.
        initView(mBinding.root)
        initListener()
    }

    /** Sets the layout's binding variables. */
    open fun bindViewModel() = initBinding()
    open fun initBinding() = bindData()
    open fun bindData() {}
    open fun initView(view: View) {}
    open fun initListener() {}

    /** The first data load: starts the observers. */
    override fun initData() = observeData()
    open fun observeData() = observeViewModel()
    open fun observeViewModel() {}

    /** A lazy fragment makes its first load on its first resume, i.e. when it is first shown. */
    open fun isLazyLoad(): Boolean = shouldLoadLazily()
    /**
     * Lazy by default. Returning false from this or from isLazyLoad makes onViewCreated run the
     * base setup at once.
     */
    open fun shouldLoadLazily(): Boolean = true
    open fun isFullscreen(): Boolean = true

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        if (!isLazyLoad()) super.onViewCreated(view, savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        // Runs the deferred setup after the base resume, passing a null saved state. A lazily
        // set-up fragment therefore never sees its saved instance state in that call.
        if (!viewCreated) super.onViewCreated(requireView(), null)
    }
}
