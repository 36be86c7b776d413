package com.mimeria.base.common

import androidx.databinding.ViewDataBinding

/**
 * Base of the fragments shown as ViewPager2 pages; same hooks as FmBaseFragment.
 */
abstract class VpBaseFragment<B : ViewDataBinding, VM : BaseViewModel> : FmBaseFragment<B, VM>()
