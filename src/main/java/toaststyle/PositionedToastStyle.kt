/*
 * Wraps another ToastConfig. The view and the duration are delegated to style on every call.
 * Gravity, offsets and margins come from the constructor, and style's own values for these are
 * never read.
 */
package toaststyle

import android.content.Context
import android.view.View
import toast.ToastConfig

/** Keeps the view and duration of [style] but shows it at the given gravity, offsets and margins. */
class PositionedToastStyle(
    private val style: ToastConfig<*>,
    private val gravity: Int,
    private val xOffset: Int,
    private val yOffset: Int,
    private val xMargin: Float,
    private val yMargin: Float
) : ToastConfig<View> {
    override fun createView(context: Context): View = style.createView(context)

    override fun getDuration() = style.duration

    override fun getGravity() = gravity

    override fun getXOffset() = xOffset

    override fun getYOffset() = yOffset

    override fun getXMargin() = xMargin

    override fun getYMargin() = yMargin
}
