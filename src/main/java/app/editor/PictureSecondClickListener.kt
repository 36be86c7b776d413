package app.editor

import android.view.View
import com.jalvavio.view.PictureActivity
import com.mimeria.base.adapter.ItemClickListener

class PictureSecondClickListener(
    private val activity: PictureActivity
) : ItemClickListener() {
    override fun onItemClick(view: View, position: Int) {
        // Second list; only forwards the position to postSelectedImage.
        activity.viewModel.postSelectedImage(position)
    }
}
