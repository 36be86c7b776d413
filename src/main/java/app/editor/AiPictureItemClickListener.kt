/*
 * Forwards a tap in the AI picture activity's item list to the view model, which selects the image
 * set at that position.
 */
package app.editor

import android.view.View
import com.jalvavio.view.AiPictureActivity
import com.mimeria.base.adapter.ItemClickListener

class AiPictureItemClickListener(
    private val activity: AiPictureActivity
) : ItemClickListener() {
    override fun onItemClick(view: View, position: Int) {
        activity.viewModel.selectImageSet(position)
    }
}
