/*
 * Hides the host activity's colorView and calls showColorPicker(2) on the fragment.
 */
package app.editor

import android.view.View
import com.jalvavio.view.TextColorFragment

//隐藏颜色视图并切换颜色选择

class TextColorHideAction(val fragment: TextColorFragment) :
    () -> Unit {
    override fun invoke() {
        fragment.commonActivity.colorView.visibility = View.GONE
        fragment.showColorPicker(2)
    }
}
