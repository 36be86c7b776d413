/*
 * Serves a list of fragments to ViewPager2. The page count is the list size, and each position
 * returns the fragment at that index.
 */
package com.mimeria.base.viewpage

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * ViewPager2 adapter over a fixed list of fragments, one page each. The list is given to the
 * constructor or set afterwards as mFragmentList (also named data).
 */
open class ViewPager2FragmentAdapter(fragmentManager: FragmentManager, lifecycle: Lifecycle) :
    FragmentStateAdapter(fragmentManager, lifecycle) {

    /**
     * Assigning a new list only swaps the reference; nothing here notifies the pager.
     */
    var mFragmentList: List<Fragment> = ArrayList()
    var data: List<Fragment>
        get() = mFragmentList
        set(value) { mFragmentList = value }

    constructor(activity: FragmentActivity, fragments: List<Fragment>? = null) :
            this(activity.supportFragmentManager, activity.lifecycle) {
        // A null list keeps the empty default, so the pager shows zero pages.
        fragments?.let { mFragmentList = it }
    }

    override fun getItemCount(): Int = mFragmentList.size

    override fun createFragment(position: Int): Fragment = mFragmentList[position]
}
