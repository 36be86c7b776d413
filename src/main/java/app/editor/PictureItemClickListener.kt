/*
 * Forwards a tap in the picture activity's item list to the view model, which selects the image
 * set at that position.
 */
package app.editor

import android.view.View
import com.jalvavio.view.PictureActivity
import com.mimeria.base.adapter.ItemClickListener

class PictureItemClickListener(
    private val activity: PictureActivity
) : ItemClickListener() {
    override fun onItemClick(view: View, position: Int) {
        activity.viewModel.selectImageSet(position)
    }
}
