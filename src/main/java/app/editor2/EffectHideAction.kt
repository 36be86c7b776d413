/*
 * Hides the given EffectEventView by setting GONE when invoked, which also frees its layout space.
 */
package app.editor2

import android.view.View
import com.jalvavio.widget.EffectEventView

internal class EffectHideAction(private val view: EffectEventView) : () -> Unit {
    override fun invoke() {
        this.view.visibility = View.GONE
    }
}
