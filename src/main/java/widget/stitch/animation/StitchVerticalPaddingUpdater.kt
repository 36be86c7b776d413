/*
 * Each animation frame sets the StitchView's top padding to the animated offset plus its base
 * padding, and its bottom padding to the base alone.
 */
package widget.stitch.animation

import android.animation.ValueAnimator
import com.jalvavio.widget.stitch.StitchView

class StitchVerticalPaddingUpdater(stitchView: StitchView) : ValueAnimator.AnimatorUpdateListener {

    private val stitchView: StitchView

    init {
        this.stitchView = stitchView
    }

    override fun onAnimationUpdate(animator: ValueAnimator) {
        // A non-Float animated value fails the cast. For example, 5.9f with padding 10 gives 15,
        // since the fraction is dropped first.
        val deltaPadding = (animator.animatedValue as Float).toInt() + stitchView.padding

        stitchView.setPadding(0, deltaPadding, 0, stitchView.padding)
    }
}
