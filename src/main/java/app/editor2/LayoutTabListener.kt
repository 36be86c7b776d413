/*
 * Shows the border list for the first tab and the root layout for every other tab, so exactly one
 * of the two is visible after each selection.
 */
package app.editor2

import android.view.View
import com.google.android.material.tabs.TabLayout
import com.jalvavio.widget.LayoutBorderView

class LayoutTabListener(private val layoutBorderView: LayoutBorderView) : TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab?) {
        // A null tab gives a null position, which is not 0, so it takes the root-layout branch.
        if (tab?.position == 0) {
            layoutBorderView.binding.borderRecyclerView.visibility = View.VISIBLE
            layoutBorderView.binding.rootLayout.visibility = View.GONE
        } else {
            layoutBorderView.binding.borderRecyclerView.visibility = View.GONE
            layoutBorderView.binding.rootLayout.visibility = View.VISIBLE
        }
    }
    override fun onTabUnselected(tab: TabLayout.Tab?) {}
    override fun onTabReselected(tab: TabLayout.Tab?) {}
}
