/*
 * Page-change callback in which every method throws NullPointerException, so any scroll, selection
 * or scroll-state event from a ViewPager2 it is registered with raises that exception.
 */
package com.jalvavio.manager

import androidx.viewpager2.widget.ViewPager2

class ThrowingPageChangeCallback : ViewPager2.OnPageChangeCallback() {
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        throw NullPointerException()
    }

    override fun onPageSelected(position: Int) {
        throw NullPointerException()
    }

    override fun onPageScrollStateChanged(state: Int) {
        throw NullPointerException()
    }
}
