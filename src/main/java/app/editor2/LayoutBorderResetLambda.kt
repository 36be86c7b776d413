package app.editor2

import com.jalvavio.viewmodel.MoreImageEditViewModel
import com.jalvavio.widget.LayoutBorderView

class LayoutBorderResetLambda(private val view: LayoutBorderView) : () -> Unit {
    override fun invoke() {
        LayoutBorderView.reportBeanChange(view)
        // Throws if the view model is not a MoreImageEditViewModel; a null one skips these
        // updates.
        view.activity?.viewModel?.let { it as MoreImageEditViewModel }?.isLoading?.value = false
        view.activity?.viewModel?.let { it as MoreImageEditViewModel }?.loadingVisible?.value = true
        view.activity?.viewModel?.let { it as MoreImageEditViewModel }?.firstLoad?.value = true
    }
}
