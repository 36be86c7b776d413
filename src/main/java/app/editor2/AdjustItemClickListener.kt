/*
 * Handles list item clicks for an AdjustView by selecting the clicked position and resyncing its
 * seek bars.
 */
package app.editor2

import android.view.View
import com.jalvavio.widget.AdjustView
import com.mimeria.base.adapter.ItemClickListener

internal class AdjustItemClickListener(val adjustView: AdjustView) : ItemClickListener() {
    override fun onItemClick(view: View?, position: Int) {
        // Clicking the item that is already selected does nothing.
        if (adjustView.selectedIndex != position) {
            adjustView.selectItem(position)
            adjustView.syncSeekBars()
        }
    }
}
