/*
 * Stateless singleton that can be shared by every view it is set on. Returning true on ACTION_DOWN
 * also keeps the rest of each gesture coming to that view.
 */
package app.editor

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View

/** Consumes every touch on the erasure panel so it does not reach the crop views below. */
object StickerCropTouchListener : View.OnTouchListener {
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View, event: MotionEvent): Boolean = true
}
