/*
 * Switches the fragment's view pager to the tab position this listener was created for.
 */
package app.editor

import android.view.View
import com.jalvavio.view.TemplateFragment

class TemplateTabClickListener(
    private val fragment: TemplateFragment,
    private val position: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        fragment.binding.viewPager.currentItem = position
    }
}
