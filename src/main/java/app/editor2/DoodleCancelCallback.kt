/*
 * Cancels the doodle through its listener; nothing happens when doodleListener is null.
 */
package app.editor2

import com.jalvavio.widget.DoodleView

class DoodleCancelCallback(private val doodleView: DoodleView) : () -> Unit {
    override fun invoke() {
        doodleView.doodleListener?.cancel()
    }
}
