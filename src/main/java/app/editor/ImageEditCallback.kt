package app.editor

import app.sticker.ActionIconSticker
import com.jalvavio.databinding.ActivityImageEditBinding
import com.jalvavio.view.ImageEditActivity
import com.jalvavio.viewmodel.ImageEditViewModel

class ImageEditCallback(private val activity: ImageEditActivity) : ActionIconSticker.DeleteListener {
    /**
     * Deleting a sticker marks the image as modified and redraws the watermark view to reflect the
     * removal.
     */
    override fun onDelete() {
        (activity.viewModel as ImageEditViewModel).isModified.value = true
        (activity.mBinding as ActivityImageEditBinding).watermarkView.refresh()
    }
}
