package app.filter.adjust2

import android.view.View
import com.mimeria.base.adapter.ItemClickListener
import com.jalvavio.widget.moreimage.EffectView

/** Shows the effect page of the clicked item and passes the position to the view model. */
class EffectPageChangeListener(val effectView: EffectView) : ItemClickListener() {
	override fun onItemClick(itemView: View?, position: Int) {
		// The pager page and the view model selection come from one position, which keeps them
		// aligned.
		effectView.binding.pager.currentItem = position
		effectView.viewModel.selectEffectType(position)
	}
}
