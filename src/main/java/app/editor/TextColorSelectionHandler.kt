package app.editor

import com.jalvavio.view.TextColorFragment

internal class TextColorSelectionHandler(
    private val fragment: TextColorFragment
) : (Int?) -> Unit {

    override fun invoke(integer: Int?) {
        // The label tab (4) is marked only when a label is chosen.
        fragment.viewModel
            .updateHasControls(4, integer != null)

        if (integer != null) {
            fragment
                .labelDrawable
                .labelType = integer
            fragment.textSticker!!
                .applyStyle(fragment.labelDrawable)
        } else {
            // No label removes the label drawable from the sticker instead of keeping the old one.
            fragment.textSticker!!.applyStyle(null)
        }
        fragment.textSticker!!.refresh()
        fragment.invalidateSticker()
    }
}
