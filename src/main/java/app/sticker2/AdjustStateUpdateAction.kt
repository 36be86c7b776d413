/*
 * Applies the chosen alpha without recording it. It sets isDownloading or isLoading depending on
 * isFromNewPage, writes stickerAlpha onto the transform's drawable, redraws the sticker view and
 * clears isDeleting.
 */
package app.sticker2

import com.jalvavio.databinding.ActivityStickerBinding
import com.jalvavio.viewmodel.CreateStickerViewModel
import com.jalvavio.widget.createstciker.StickerAdjustView

internal class AdjustStateUpdateAction(private val stickerAdjustView: StickerAdjustView) : () -> Unit {
    override fun invoke() {
        with(stickerAdjustView.activity!!) {
            if (isFromNewPage) {
                (viewModel as CreateStickerViewModel).isDownloading.value = true
            } else {
                (viewModel as CreateStickerViewModel).isLoading.value = true
            }
            // Unlike AdjustCommitRecordAction, no undo record is pushed here.
            stickerAdjustView.transform!!.drawable.setAlpha(stickerAdjustView.stickerAlpha)
            (binding as ActivityStickerBinding).stickerView.postInvalidate()
            (viewModel as CreateStickerViewModel).isDeleting.value = false
        }
    }
}
