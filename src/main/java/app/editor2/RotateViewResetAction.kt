/*
 * Commits the rotate view's record, then clears isExporting and sets loadingVisible and firstLoad
 * on any attached view model.
 */
package app.editor2

import com.jalvavio.widget.RotateView

class RotateViewResetAction(private val view: RotateView) : Function0<Unit> {

    override fun invoke() {
        view.commitRecord()
        view.viewModel?.isExporting?.value = false
        view.viewModel?.loadingVisible?.value = true
        view.viewModel?.firstLoad?.value = true

    }

}
