/*
 * Re-applies the saved layout bean when its JSON differs from the current one's, then resets the
 * loading flags on the multi-image view model.
 */
package app.editor2

import com.jalvavio.viewmodel.MoreImageEditViewModel
import com.jalvavio.widget.LayoutBorderView

class LayoutBorderCancelLambda(private val view: LayoutBorderView) : () -> Unit {
    override fun invoke() {
        val currentBean = view.getLayoutBorderBean()
        // Throws if nothing was saved.
        val savedBean = view.savedBean!!
        // Both beans go through the same recordHelper.toJson, so equal content gives equal
        // strings.
        val savedName = view.recordHelper.toJson(savedBean)
        val currentName = view.recordHelper.toJson(currentBean)
        // The saved layout is re-applied only when the serialized forms differ.
        if (savedName != currentName) {
            view.applyLayoutBean(savedBean)
        }
        // The cast throws if the view model is not a MoreImageEditViewModel.
        view.activity?.viewModel?.let { it as MoreImageEditViewModel }?.isLoading?.value = false
        // Each of these flag writes is skipped when there is no activity or view model.
        view.activity?.viewModel?.let { it as MoreImageEditViewModel }?.loadingVisible?.value = true
        view.activity?.viewModel?.let { it as MoreImageEditViewModel }?.firstLoad?.value = true
    }
}
