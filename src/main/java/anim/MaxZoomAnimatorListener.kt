/*
 * Lifts a MaxZoomView above its siblings the moment the attached animator starts, by setting
 * translationZ to 2. No callback in this listener lowers it again.
 */
package anim

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import com.jalvavio.widget.custom.MaxZoomView

/**
 * Listens to the pick-up animation that starts change-picture mode: the view is raised above its
 * neighbours while it is dragged, as MaxZoomView's long press does.
 */
class MaxZoomAnimatorListener(private val view: MaxZoomView) : AnimatorListenerAdapter() {
    override fun onAnimationStart(animation: Animator) {
        view.translationZ = 2f
    }
}
