/*
 * Commits the rotate record through RotateView's companion helper, then sets the view model's
 * export and loading flags.
 */
package app.filter.adjust2

import com.jalvavio.viewmodel.MoreImageEditViewModel
import com.jalvavio.widget.moreimage.RotateView

/**
 * Save of the collage rotate panel: records the change since the panel opened, then closes it.
 */
class RotateViewResetAction(private val rotateView: RotateView) : () -> Unit {
    override fun invoke() {
        // The activity must be set and its view model must be a MoreImageEditViewModel, or the
        // next statement throws after the record is already committed.
        RotateView.commitRecordIfChanged(rotateView)
        (rotateView.activity!!.viewModel as MoreImageEditViewModel).apply {
            isExporting.value = false
            loadingVisible.value = true
            firstLoad.value = true
        }
    }
}
