/*
 * Copies each ImageData emitted to the observer into the activity view model's selectedImage.
 */
package app.editor

import androidx.lifecycle.Observer
import com.jalvavio.view.MorePictureActivity
import com.jalvavio.viewmodel.MorePictureViewModel
import com.mimeria.net.data.ImageData

class MorePictureObserver(
    private val activity: MorePictureActivity
) : Observer<ImageData?> {
    override fun onChanged(it: ImageData?) {
        // The cast rejects null, so a null emission throws instead of clearing the selection.
        val image = it as ImageData
        activity.setImageData(image)
    }
}

private fun MorePictureActivity.setImageData(image: ImageData) {
    (viewModel as MorePictureViewModel).selectedImage.value = image
}
