/*
 * Forwards each ImageInfo the observed source emits, unchanged, to the activity's backgroundView
 * through setChooseImage. No state is kept here.
 */
package app.editor

import androidx.lifecycle.Observer
import com.jalvavio.view.CreateStickerActivity
import com.mimeria.net.data.ImageInfo

// Observer for background image selection in CreateStickerActivity
class CreateStickerBackgroundImageObserver(private val activity: CreateStickerActivity) : Observer<ImageInfo> {
    override fun onChanged(imageInfo: ImageInfo) {
        activity.binding.backgroundView.setChooseImage(imageInfo)
    }
}
