/*
 * Each animation frame sets the StitchView's left padding to the animated offset plus its base
 * padding, and its right padding to the base alone.
 */
package widget.stitch.animation

import android.animation.ValueAnimator
import com.jalvavio.widget.stitch.StitchView

class StitchHorizontalPaddingUpdater(stitchView: StitchView) : ValueAnimator.AnimatorUpdateListener {

    private val stitchView: StitchView

    init {
        this.stitchView = stitchView
    }

    override fun onAnimationUpdate(animator: ValueAnimator) {
        // The animator must produce Float values or the cast throws. For example, 12.7f with
        // padding 8 gives 20, because toInt truncates before the add.
        val deltaPadding = (animator.getAnimatedValue() as Float).toInt() + stitchView.padding
        stitchView.setPadding(deltaPadding, 0, stitchView.padding, 0)
    }
}
