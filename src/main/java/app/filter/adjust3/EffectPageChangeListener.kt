/*
 * Handles an item click by moving the pager to that position first and then telling the view model
 * which effect type was chosen.
 */
package app.filter.adjust3

import android.view.View
import com.mimeria.base.adapter.ItemClickListener
import com.jalvavio.widget.moreimage.puzzle.EffectView

class EffectPageChangeListener(private val view: EffectView) : ItemClickListener() {
    override fun onItemClick(itemView: View, position: Int) {
        view.mBinding.pager.currentItem = position
        view.getViewModel().selectEffectType(position)
    }
}
