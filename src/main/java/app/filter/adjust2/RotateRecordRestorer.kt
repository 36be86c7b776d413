/*
 * Restores the rotate view's saved record, which must be non-null, and then marks the edit view
 * model as not exporting, with loading visible and first load set.
 */
package app.filter.adjust2

import com.jalvavio.viewmodel.MoreImageEditViewModel
import com.jalvavio.widget.moreimage.RotateView

class RotateRecordRestorer(private val rotateView: RotateView) : () -> Unit {
    override fun invoke() {
        rotateView.restoreRecord(rotateView.savedRecord!!)
        (rotateView.activity!!.viewModel as MoreImageEditViewModel).apply {
            isExporting.value = false
            loadingVisible.value = true
            firstLoad.value = true
        }
    }
}
