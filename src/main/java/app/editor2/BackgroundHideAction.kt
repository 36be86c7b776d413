/*
 * Selects background position 4, then records a background click.
 */
package app.editor2

import com.jalvavio.widget.BackgroundView

class BackgroundHideAction(private val view: BackgroundView) : () -> Unit {
  override fun invoke() {
    view.selectPosition(4)
    view.trackBackgroundClick()
  }
}
