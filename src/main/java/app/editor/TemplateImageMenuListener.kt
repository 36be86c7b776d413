/*
 * Handles the image menu popup for the selected template slot, identified by
 * viewModel.selectedIndex. Rotate and flip change the slot's image view and push a record holding
 * only the slot index and which action ran. Delete snapshots the slot's full state before clearing
 * it, so the record can restore it. Replace and exchange only switch the activity and view model
 * into their modes and leave the actual change to later handling.
 */
package app.editor

import android.annotation.SuppressLint
import android.view.View
import com.jalvavio.data.BitmapFlipRotateRecordBean
import com.jalvavio.data.TemplateDelRecordBean
import com.jalvavio.view.TemplateEditActivity
import ads.EditHistory
import ui.popup.ImageMenuPopup

class TemplateImageMenuListener(private val activity: TemplateEditActivity) :
    ImageMenuPopup.EditMenuListener {

    /**
     * Getter, so activity.viewModel is read again on every access.
     */
    private val viewModel get() = activity.viewModel

    override fun onRotate() {
        val id = viewModel.selectedIndex
        // -1 means no slot is selected; nothing is rotated or recorded.
        if (id == -1) return
        // Each tap rotates by 90 degrees, so four taps return the image to its start orientation.
        viewModel.imageViews[id].setBitmapRotateDegree(90f)
        EditHistory.addRecord(
            BitmapFlipRotateRecordBean(
                id,
                isRotate = true
            )
        )
    }

    override fun onFlip() {
        val id = viewModel.selectedIndex
        if (id == -1) return
        viewModel.imageViews[id].flipImage()
        EditHistory.addRecord(
            BitmapFlipRotateRecordBean(
                id,
                isFlip = true
            )
        )
    }

    override fun onCrop() {
        val id = viewModel.selectedIndex
        activity.mBinding.apply {
            croppedImageView.visibility = View.VISIBLE
            croppedImageView.setImageInfo(
                viewModel.selectedImages.value!![id]!!,
                id,
                rectF = viewModel.imageViews[id].rectF,
                canvasPosition = viewModel.imageViews[id].rectFPosition
            )
        }
    }

    override fun onDelete() {
        val id = viewModel.selectedIndex
        // Filter and effect settings are copied so edits after deletion cannot alter the snapshot.
        val imageInfo = viewModel.imageViews[id].let { img ->
            TemplateDelRecordBean(
                id,
                viewModel.selectedImages.value!![id]!!,
                viewModel.filterAdjusts[id].copy(),
                viewModel.effectRecords[id].copy(),
                img.getImageTranslationX(),
                img.getImageTranslationY(),
                img.getImageScaleX(),
                img.getImageScaleY(),
                img.getImageRotation(),
                img.getIsFlip()
            )
        }
        // Clearing comes after the snapshot; reversing the order would record the emptied slot.
        activity.clearCurrentImage()
        EditHistory.addRecord(imageInfo)
        activity.imageMenuPop?.dismiss()
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onReplace() {
        // Marks a replace in progress, hides the chooser adapter's text and disables the menu
        // until the new image is handled.
        viewModel.isReplacing = true
        activity.imageMenuPop?.dismiss()
        activity.chooseImageAdapter?.textVisible = false
        activity.chooseImageAdapter?.notifyDataSetChanged()
        activity.saveAlbumState()
        viewModel.isMenuEnabled.value = false
        viewModel.isProcessing.value = false
    }

    override fun onExchange() {
        activity.changePicMode = true
        viewModel.imageViews[viewModel.selectedIndex].setIsChangePicMode(true)
    }

}
