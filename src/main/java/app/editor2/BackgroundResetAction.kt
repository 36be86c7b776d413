/*
 * No-argument callback that selects position 2 on a BackgroundView, then records the click.
 */
package app.editor2

import com.jalvavio.widget.BackgroundView

internal class BackgroundResetAction(val view: BackgroundView) : () -> Unit {
    override fun invoke() {
        view.selectPosition(2)
        view.trackBackgroundClick()
    }
}
