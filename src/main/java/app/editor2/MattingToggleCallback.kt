/*
 * Updates the two erasure-toolbar icons. The first flag picks the visibility icon for the up
 * button, and the second picks the crop-mode icon for the next button.
 */
package app.editor2

import com.jalvavio.R
import com.jalvavio.widget.MattingView

class MattingToggleCallback(
    private val view: MattingView
) : Function2<Boolean, Boolean, Unit> {
    override fun invoke(first: Boolean, second: Boolean) {
        view.binding.erasureBinding.ivUp.setImageResource(
            if (first) R.mipmap.visibility_on else R.mipmap.visibility_off
        )
        view.binding.erasureBinding.ivNext.setImageResource(
            if (second) R.mipmap.crop_mode_on else R.mipmap.crop_mode_off
        )
    }
}
