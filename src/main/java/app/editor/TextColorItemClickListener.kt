package app.editor

import android.view.View
import com.mimeria.base.adapter.ItemClickListener
import com.jalvavio.view.TextColorFragment

/**
 * Selects the clicked color in the view model of [TextColorFragment] and hides
 * the color view of the host activity.
 */
class TextColorItemClickListener(
    private val fragment: TextColorFragment,
) : ItemClickListener() {

    /**
     * position is used directly as the color index.
     */
    override fun onItemClick(view: View?, position: Int) {
        val vm = fragment.viewModel
        vm.selectFrame(position)
        // The color view is hidden once a color is picked.
        fragment.commonActivity.colorView.visibility = View.GONE
    }
}
