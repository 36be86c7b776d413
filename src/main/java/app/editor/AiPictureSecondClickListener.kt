/*
 * Handles taps in the AI picture activity's second list by passing the tapped position to the view
 * model as the selected image.
 */
package app.editor

import android.view.View
import com.jalvavio.view.AiPictureActivity
import com.mimeria.base.adapter.ItemClickListener

class AiPictureSecondClickListener(
    private val activity: AiPictureActivity
) : ItemClickListener() {
    override fun onItemClick(view: View, position: Int) {
        // Second list: position goes to postSelectedImage, not selectImageSet.
        activity.viewModel.postSelectedImage(position)
    }
}
