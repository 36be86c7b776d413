/*
 * Builds the toast's TextView in code and fixes it at the screen centre, with the short duration
 * and no offset or margins. Sizes are in dp multiplied by the display density. At density 2, for
 * example, the padding is 32 by 20 px and the corner radius is 16 px.
 */
package toaststyle

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.widget.TextView
import android.widget.Toast
import toast.ToastConfig

/** White text on a dark rounded box, centred on screen. */
class DefaultToastStyle : ToastConfig<TextView> {
    override fun createView(context: Context): TextView {
        val density = context.resources.displayMetrics.density
        return TextView(context).apply {
            id = android.R.id.message
            setTextColor(Color.WHITE)
            textSize = 14f
            gravity = Gravity.CENTER
            setPadding((16 * density).toInt(), (10 * density).toInt(), (16 * density).toInt(), (10 * density).toInt())
            background = GradientDrawable().apply {
                setColor(0xCC000000.toInt())
                cornerRadius = 8 * density
            }
        }
    }

    override fun getDuration() = Toast.LENGTH_SHORT

    override fun getGravity() = Gravity.CENTER

    override fun getXMargin() = 0f

    override fun getYMargin() = 0f

    override fun getYOffset() = 0
}
