/*
 * Hides the effect point view with GONE, so it takes no layout space.
 */
package app.editor2

import android.view.View
import com.jalvavio.widget.EffectPointEventView

class EffectPointHideAction(private val view: EffectPointEventView) : () -> Unit {
  override fun invoke() {
    view.visibility = View.GONE
  }
}
