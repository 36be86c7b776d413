package app.editor

import app.sticker.ActionIconSticker
import com.jalvavio.databinding.ActivityImageEditBinding
import com.jalvavio.view.ImageEditActivity
import com.jalvavio.viewmodel.ImageEditViewModel

class ImageEditCallback(private val activity: ImageEditActivity) : ActionIconSticker.DeleteListener {
    /**
     * Deleting the watermark sticker marks the watermark as removed and puts the watermark view in
     * its closed state.
     */
    override fun onDelete() {
        (activity.viewModel as ImageEditViewModel).effectsChanged.value = true
        (activity.mBinding as ActivityImageEditBinding).watermarkView.closeWatermark()
    }
}
