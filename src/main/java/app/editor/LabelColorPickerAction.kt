/*
 * No-argument action that opens the fragment's colour picker with index 4 and only then hides the
 * activity's shared colour view.
 */
package app.editor

import android.view.View
import com.jalvavio.view.TextColorFragment

internal class LabelColorPickerAction(
    private val fragment: TextColorFragment
) : () -> Unit {
    override fun invoke() {
        fragment.showColorPicker(4)
        // The color view belongs to the activity, so it is hidden there.
        fragment.commonActivity.colorView.visibility = View.GONE
    }
}
