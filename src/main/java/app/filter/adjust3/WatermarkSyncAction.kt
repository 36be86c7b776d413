/*
 * Rebuilds the watermark record from the view's current state in the same way as
 * WatermarkSaveAction. When it differs from view.recordBean, the saved record is applied back to
 * the view. The view model flags are then set as on save.
 */
package app.filter.adjust3

import com.jalvavio.data.WatermarkRecordBean
import com.jalvavio.viewmodel.FreePuzzleViewModel
import com.jalvavio.widget.moreimage.puzzle.WatermarkView

class WatermarkSyncAction(private val view: WatermarkView) : () -> Unit {
    override fun invoke() {

        val mode = view.mode
        // The URI, matrix and sticker alpha count only in custom mode; other modes use null, null
        // and 255.
        val uri = if (view.mode == "custom") view.mUri else null
        val matrixValue = if (view.mode == "custom") {
            FloatArray(9).also {
                view.sticker!!.matrix.getValues(it)
            }
        } else null
        val alpha = if (view.mode == "custom") {
            view.sticker!!.alpha
        } else 255

        val newRecord = WatermarkRecordBean(mode, uri, matrixValue, alpha)

        if (view.recordBean != newRecord) {
            // Reverts the view to the saved record, which must be non-null here.
            view.applyRecord(view.recordBean!!)
        }

        (view.activity?.viewModel as FreePuzzleViewModel?)?.searching?.value=false
        (view.activity?.viewModel as FreePuzzleViewModel?)?.loadingVisible?.value=true
        (view.activity?.viewModel as FreePuzzleViewModel?)?.firstLoad?.value=true
    }

}
