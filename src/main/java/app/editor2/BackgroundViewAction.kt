/*
 * Action that selects position 1 in the background view and then records the background click.
 */
package app.editor2

import com.jalvavio.widget.BackgroundView

class BackgroundViewAction(private val view: BackgroundView) : () -> Unit {

    override fun invoke() {
        view.selectPosition(1)
        view.trackBackgroundClick()
    }
}
