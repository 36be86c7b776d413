/*
 * When invoked, reports the border bean change through the view's companion extension, then sets
 * three loading flags on the host activity's view model.
 */
package app.editor2

import com.jalvavio.viewmodel.MoreImageEditViewModel
import com.jalvavio.widget.LayoutBorderView
import com.jalvavio.widget.LayoutBorderView.Companion.reportBeanChange

class LayoutBorderSaveLambda(private val view: LayoutBorderView) : () -> Unit {
    override fun invoke() {
        // Runs before the flags change, and runs even when the activity or view model is null.
        view.reportBeanChange()
        // Throws if the view model is not a MoreImageEditViewModel; a null one skips these
        // updates.
        view.activity?.viewModel?.let { it as MoreImageEditViewModel }?.isLoading?.value = false
        view.activity?.viewModel?.let { it as MoreImageEditViewModel }?.loadingVisible?.value = true
        view.activity?.viewModel?.let { it as MoreImageEditViewModel }?.firstLoad?.value = true
    }
}
