/*
 * A base fragment that inflates its binding and gets its ViewModel once per instance, reusing the
 * root view on later onCreateView calls. By default the ViewModel is shared with the host
 * activity; AIPhotoFragment gets its own. Either way, its loading and finish events are observed
 * through the host's BaseActivity.observeViewModel. initData runs only on the first onViewCreated.
 */
package com.mimeria.base.common

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.jalvavio.view.AIPhotoFragment

/**
 * 标题：BaseFragment
 * 描述：fragment规范实现
 */
abstract class BaseFragment<mBinding : ViewDataBinding, mViewModel : BaseViewModel> :
    Fragment() {

    private var firstLoad = true

    @JvmField
    protected var viewCreated = false

    private var activity: FragmentActivity? = null

    protected var rootView: View? = null
    lateinit var mViewModel: mViewModel
    lateinit var mBinding: mBinding

    abstract fun initView()
    abstract fun getContentLayoutId(): Int
    abstract fun getViewModelClass(): Class<mViewModel>
    open fun shouldUseActivityViewModel(): Boolean {
        // Every fragment shares the activity's ViewModel except AIPhotoFragment, which gets its
        // own.
        return this !is AIPhotoFragment
    }
    open fun onViewInflated(view: View) {}

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is FragmentActivity) {
            activity = context
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        if (rootView == null) {
            mBinding = DataBindingUtil.inflate(inflater, getContentLayoutId(), container, false)
            mBinding.lifecycleOwner = this
            mViewModel = if (shouldUseActivityViewModel()) {
                // activity!! relies on onAttach having seen a FragmentActivity.
                ViewModelProvider(activity!!).get(getViewModelClass())
            } else {
                ViewModelProvider(this).get(getViewModelClass())
            }
            // initView runs before the root is stored. The cast that follows requires the host to
            // be a BaseActivity.
            initView()
            (activity as BaseActivity<*,*>).observeViewModel(mViewModel)
            rootView = mBinding.root
            onViewInflated(rootView!!)
        } else {
            // A reused root must leave its old parent before it is returned again.
            val parent = rootView!!.parent
            if (parent != null) {
                val viewGroup = parent as ViewGroup
                viewGroup.removeView(rootView)
            }
        }
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // firstLoad limits initData to once per instance, even when the view is created again;
        // viewCreated stays true from then on.
        if (firstLoad) {
            firstLoad = false
            initData()
        }
        viewCreated = true
    }

    open fun initData() {}

}
