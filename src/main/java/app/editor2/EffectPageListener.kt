/*
 * Tapping an effect tab moves the pager to that index and tells the view model which effect type
 * is selected.
 */
package app.editor2

import android.view.View
import com.mimeria.base.adapter.ItemClickListener
import com.jalvavio.widget.EffectView

class EffectPageListener(
    private val effectView: EffectView
) : ItemClickListener() {
    override fun onItemClick(view: View?, position: Int) {
        effectView.binding.pager.currentItem = position
        effectView.viewModel?.selectEffectType(position)
    }
}
