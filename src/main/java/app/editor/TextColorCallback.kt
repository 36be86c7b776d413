/*
 * A callback that calls showColorPicker(1) on the fragment it holds.
 */
package app.editor

import com.jalvavio.view.TextColorFragment

class TextColorCallback(val textColorFragment: TextColorFragment) : () -> Unit {
    override fun invoke() {
        textColorFragment.showColorPicker(1)
    }
}
