/*
 * Deletes a sticker page in two steps. A tap opens a StickerPageDelTipDialog holding a
 * DeleteStickerPageConfirm for that position. Confirming makes two AnalyticsTracker calls and
 * starts the deletion coroutine in the fragment's ShopViewModel.
 */
package app.editor

import android.view.View
import androidx.lifecycle.viewModelScope
import com.mimeria.base.adapter.ItemClickListener
import com.jalvavio.dialog.StickerPageDelTipDialog
import com.jalvavio.view.StickerMangerFragment
import com.jalvavio.viewmodel.ShopViewModel
import app.viewmodel.coroutines.OnItemDelContinuation
import kotlinx.coroutines.launch
import ads.AnalyticsTracker

/**
 * Asks for confirmation before a sticker page of [StickerMangerFragment] is deleted.
 */
class StickerManagerPageDeleteClickListener(
    private val fragment: StickerMangerFragment,
) : ItemClickListener() {

    /**
     * Confirm action of the delete dialog: logs the deletion and deletes the page
     * at [position] in the fragment's [ShopViewModel].
     */
    class DeleteStickerPageConfirm(
        private val fragment: StickerMangerFragment,
        private val position: Int,
    ) : Function0<Unit> {
        /**
         * Runs only on confirm. Nothing is deleted if the dialog is dismissed.
         */
        override fun invoke() {
            // Both analytics calls are made before the deletion starts, so they are sent whatever
            // its outcome.
            AnalyticsTracker.logEvent("sticker_setting_del", null, null)
            AnalyticsTracker.logValue("sticker_setting", "")
            // The view model is read when confirm runs, not when the dialog was opened.
            val viewModel: ShopViewModel = fragment.viewModel
            // Deletes the position captured when the dialog opened, in viewModelScope so the work
            // can outlive the dialog.
            viewModel.viewModelScope.launch { OnItemDelContinuation(viewModel, position) }
        }
    }

    override fun onDeletePageClick(view: View?, position: Int) {
        // Each click shows a new dialog, tagged "delStickerPage" in the child fragment manager.
        val dialog = StickerPageDelTipDialog()
        dialog.setOnConfirmListener(DeleteStickerPageConfirm(fragment, position))
        // Because the dialog is shown through the child fragment manager, it is removed along with
        // this fragment.
        dialog.show(fragment.childFragmentManager, "delStickerPage")
    }
}
