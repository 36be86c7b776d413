/*
 * Each bind call registers a new page-change callback on the pager and nothing here unregisters
 * it, so binding the same pager twice leaves two callbacks attached.
 */
package com.jalvavio.manager

import androidx.viewpager2.widget.ViewPager2
import net.lucode.hackware.magicindicator.MagicIndicator

/**
 * Keeps a MagicIndicator in step with a ViewPager2; listener gets each selected page.
 */
object ViewPagerHelper {
    fun bind(indicator: MagicIndicator, viewPager: ViewPager2, listener: (Int) -> Unit) {
        viewPager.registerOnPageChangeCallback(IndicatorPageChangeCallback(indicator, listener))
    }
}
