/*
 * Observes the picked image for the sticker creation screen: each new value first becomes the view
 * model's crop image, then its background load starts as a coroutine owned by the activity.
 */
package editor

import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.jalvavio.view.CreateStickerActivity
import com.mimeria.net.data.ImageInfo
import kotlinx.coroutines.launch

/**
 * Takes the picked image as the sticker source of [CreateStickerActivity]: it becomes the crop
 * image, then is loaded in the activity's lifecycle scope.
 */
class ImageInfoStickerObserver(private val activity: CreateStickerActivity) : Observer<ImageInfo> {
    override fun onChanged(imageInfo: ImageInfo) {
        activity.viewModel.cropImageInfo.value = imageInfo
        // The lifecycle scope cancels the load if the activity is destroyed. loadBackgroundImage
        // is an extension defined in the activity, which is why it is called inside
        // with(activity).
        activity.lifecycleScope.launch {
            with(activity) { imageInfo.loadBackgroundImage() }
        }
    }
}
