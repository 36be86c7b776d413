/*
 * Switches the activity's view pager to a tab's page when that tab is clicked, with one listener
 * per tab position.
 */
package app.editor

import android.view.View
import com.jalvavio.view.StickerMyActivity

internal class StickerMyTabClickListener(
    private val activity: StickerMyActivity,
    private val position: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        val viewPager = activity.binding.viewPager
        // The tab position maps straight to the pager page. The position is fixed when the
        // listener is built.
        viewPager.currentItem = position
    }
}
