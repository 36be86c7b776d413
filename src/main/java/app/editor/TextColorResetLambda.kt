package app.editor

import android.view.View
import com.jalvavio.view.TextColorFragment

class TextColorResetLambda(private val fragment: TextColorFragment) : () -> Unit {
    override fun invoke() {
        fragment.commonActivity.colorView.visibility = View.GONE
        // sticker must be non-null. A null color removes any applied tint, and item 2 is
        // unselected.
        fragment.binding.colorLayout.seekBar.progress = 0
        fragment.textSticker!!.applyColor(null)
        fragment.viewModel.setItemSelected(2, false)
    }
}
