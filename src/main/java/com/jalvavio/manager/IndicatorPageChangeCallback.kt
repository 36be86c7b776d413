/*
 * Passes ViewPager2 page events to a MagicIndicator: each scroll, selection and state change goes
 * to indicator.s when it is non-null. The selected position is then passed to listener, after the
 * indicator has it.
 */
package com.jalvavio.manager

import androidx.viewpager2.widget.ViewPager2
import net.lucode.hackware.magicindicator.MagicIndicator

class IndicatorPageChangeCallback(
    val indicator: MagicIndicator,
    val listener: (Int) -> Unit
) : ViewPager2.OnPageChangeCallback() {
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        indicator.s?.onPageScrolled(position, positionOffset, positionOffsetPixels)
    }

    override fun onPageSelected(position: Int) {
        indicator.s?.onPageSelected(position)
        listener.invoke(position)
    }

    override fun onPageScrollStateChanged(state: Int) {
        indicator.s?.onPageScrollStateChanged(state)
    }
}
