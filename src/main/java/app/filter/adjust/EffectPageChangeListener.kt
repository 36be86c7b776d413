/*
 * On a tab click, moves the pager to the clicked position and selects the effect type with that
 * same index in the view model.
 */
package app.filter.adjust

import android.view.View
import com.jalvavio.widget.moreimage.template.EffectView
import com.mimeria.base.adapter.ItemClickListener

class EffectPageChangeListener(
    private val effectView: EffectView
): ItemClickListener() {
    override fun onItemClick(v: View?, position: Int) {
        effectView.binding.pager.currentItem = position
        effectView.viewModel.selectEffectType(position)
    }

}
