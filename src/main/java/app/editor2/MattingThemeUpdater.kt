/*
 * Switches the erasure panel to the state where the blur label is highlighted and the erasure
 * label is dimmed. It also swaps the top icons of both labels, then sets the erasure view's type
 * and redraws it.
 */
package app.editor2

import android.content.res.Resources
import androidx.core.content.ContextCompat
import com.jalvavio.R
import com.jalvavio.widget.MattingView
import kotlin.math.roundToInt

internal class MattingThemeUpdater(val view: MattingView) : () -> Unit {
    override fun invoke() {
        view.binding.erasureBinding.tvBlur.setTextColor(
            ContextCompat.getColor(
                view.context,
                R.color.colorEF3463
            )
        )
        view.binding.erasureBinding.tvErasure.setTextColor(
            ContextCompat.getColor(
                view.context,
                R.color.color8B8B99
            )
        )
        val drawable =
            ContextCompat.getDrawable(view.context, R.mipmap.ic_erase_unselect)!!
        // Each icon is 28 dp converted with the system density; for example, a density of 2.75
        // gives a 77 px square. setCompoundDrawables needs these explicit bounds for the drawable
        // to be shown.
        val density = Resources.getSystem().displayMetrics.density
        val valDp = 28f * density
        val valPx = valDp.roundToInt()
        drawable.setBounds(0, 0, valPx, valPx)
        view.binding.erasureBinding.tvErasure.setCompoundDrawables(null, drawable, null, null)
        val drawable1 =
            ContextCompat.getDrawable(view.context, R.mipmap.ic_resta_select)!!
        val density2 = Resources.getSystem().displayMetrics.density
        val valDp2 = 28f * density2
        val valPx2 = valDp2.roundToInt()
        drawable1.setBounds(0, 0, valPx2, valPx2)
        view.binding.erasureBinding.tvBlur.setCompoundDrawables(null, drawable1, null, null)
        // invalidate makes the erasure view redraw with the new type.
        view.binding.erasureView.erasureType = "rest"
        view.binding.erasureView.invalidate()
    }
}
