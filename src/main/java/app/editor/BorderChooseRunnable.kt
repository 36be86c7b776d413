/*
 * Marks the border view at position index as chosen and clears the flag on all others, so an
 * out-of-range index clears every one.
 */
package app.editor

import com.jalvavio.view.TemplateEditActivity

internal class BorderChooseRunnable(
    private val activity: TemplateEditActivity, private val index: Int,
) : Runnable {
    override fun run() {
        activity.viewModel.borderViews.forEachIndexed { end, borderView ->
            borderView.isChoose = end == index
        }
    }
}
