/*
 * Sets the hollow corner radius in pixels, scaling value by system density: 4 at density 2.5 gives
 * 10.
 */
package app.editor

import android.content.res.Resources
import com.jalvavio.view.MoreImageEditActivity

class HollowRadiusSetter(private val activity: MoreImageEditActivity) : (Int) -> Unit {
    override fun invoke(value: Int) {
        activity.jigsawView.setHollowRoundRadius(value * Resources.getSystem().displayMetrics.density)
    }
}
