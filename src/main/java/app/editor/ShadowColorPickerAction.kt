/*
 * Callback used where a no-argument function is expected. It calls only into the fragment and its
 * activity and keeps no state.
 */
package app.editor

import android.view.View
import com.jalvavio.view.TextColorFragment

/**
 * EN: Hides the color view and calls showColorPicker with index 3.
 * TH: ซ่อน color view แล้วเรียก showColorPicker ด้วยค่า 3
 */
class ShadowColorPickerAction(private val fragment: TextColorFragment) : () -> Unit {
    override fun invoke() {
        // The shared colour view is hidden before the picker opens with index 3.
        fragment.commonActivity.colorView.visibility = View.GONE
        fragment.showColorPicker(3)
    }
}
