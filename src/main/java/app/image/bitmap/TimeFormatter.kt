/*
 * Stateless helpers. Several names each show a toast through ToastUtil or switch a view's
 * visibility through the ext functions, beside dp and duration conversions.
 */
package app.image.bitmap

import android.content.res.Resources
import android.view.View
import ext.gone
import ext.visible
import toast.ToastUtil
import java.util.Locale

/** Toast, visibility and formatting helpers shared by the editor screens. */
object TimeFormatter {
    fun toast(msg: String) = ToastUtil.show(msg)

    fun show(msg: String) = ToastUtil.show(msg)

    fun showMessage(msg: String) = ToastUtil.show(msg)

    fun showToast(msg: String) = ToastUtil.show(msg)

    fun show(view: View) = view.visible()

    fun visible(view: View) = view.visible()

    fun hide(view: View) = view.gone()

    fun clear(view: View) = view.gone()

    fun format(view: View) = view.gone()

    /**
     * Uses the system display density, so with density 2.0 an input of 8 gives 16f.
     */
    @JvmStatic
    fun dpToPx(dp: Int): Float = dp * Resources.getSystem().displayMetrics.density

    /** Milliseconds as mm:ss. */
    @JvmStatic
    fun formatDuration(durationMs: Long): String {
        // Example: 125000 ms is 125 s, shown as 02:05; minutes do not roll into hours, so 3725000
        // ms gives 62:05, and parts of a second are dropped.
        val seconds = durationMs / 1000
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60)
    }
}
