/*
 * When the template popup closes, clears every border view's choice and resets the selected index,
 * unless keepChoose is set or a replacement is in progress.
 */
package app.editor

import android.widget.PopupWindow
import com.jalvavio.view.TemplateEditActivity
import com.jalvavio.viewmodel.TemplateEditViewModel

class TemplateDismissListener(private val activity: TemplateEditActivity) : PopupWindow.OnDismissListener {
    override fun onDismiss() {
        val viewModel = activity.viewModel as TemplateEditViewModel
        if (!activity.keepChoose && !viewModel.isReplacing) {
            viewModel.borderViews.forEach {
                it.isChoose = false
            }
            viewModel.selectedIndex = viewModel.noSelection
        }
    }
}
