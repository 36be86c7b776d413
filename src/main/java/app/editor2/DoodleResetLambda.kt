/*
 * Rewinds the doodle image view's patch position to zero, then posts u_2 with that view and 3 to
 * the view's queue; does nothing without an image view.
 */
package app.editor2

import androidx.room.u_2
import com.jalvavio.widget.DoodleView

class DoodleResetLambda(private val view: DoodleView) : () -> Unit {
    override fun invoke() {
        view.doodleImageView?.let { doodleImageView ->
            doodleImageView.patchCurrentPosition = 0
            // Posting runs u_2 after this method returns, not inline.
            doodleImageView.post(u_2(doodleImageView, 3))
        }
    }
}
