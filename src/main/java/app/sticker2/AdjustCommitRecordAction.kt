/*
 * A no-argument callback that ends a sticker adjustment: it sets isDownloading or isLoading on the
 * activity's view model, depending on isFromNewPage, and then clears isDeleting. Only when
 * isFromNewPage is false does it push an undo record. That record pairs the stored adjustMatrix
 * and stickerAlpha with the transform's current matrix and alpha.
 */
package app.sticker2

import android.graphics.Matrix
import com.jalvavio.data.StickerRecordBean
import com.jalvavio.viewmodel.CreateStickerViewModel
import com.jalvavio.widget.createstciker.StickerAdjustView
import app.editor.StickerRegistry

internal class AdjustCommitRecordAction(private val stickerAdjustView: StickerAdjustView) : () -> Unit {
    override fun invoke() {
        // Each Matrix in the record is a fresh copy, so later changes to adjustMatrix or the
        // transform's matrix leave the stored record unchanged.
        with(stickerAdjustView.activity!!) {
            if (isFromNewPage) {
                (viewModel as CreateStickerViewModel).isDownloading.value = true
            } else {
                (viewModel as CreateStickerViewModel).isLoading.value = true
                // record the state before and after the adjustment
                StickerRegistry.pushStickerRecord(
                    StickerRecordBean(
                        stickerAdjustView.transform!!,
                        Matrix().apply { set(stickerAdjustView.adjustMatrix) },
                        stickerAdjustView.stickerAlpha
                    ),
                    StickerRecordBean(
                        stickerAdjustView.transform!!,
                        Matrix().apply { set(stickerAdjustView.transform?.matrix) },
                        stickerAdjustView.transform!!.alpha
                    )
                )
            }
            (viewModel as CreateStickerViewModel).isDeleting.value = false
        }
    }
}
