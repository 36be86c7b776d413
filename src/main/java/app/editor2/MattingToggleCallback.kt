package app.editor2

import com.jalvavio.widget.MattingView

class MattingToggleCallback(
    private val view: MattingView
) : Function2<Boolean, Boolean, Unit> {
    override fun invoke(first: Boolean, second: Boolean) {
        // The first flag picks the previous-button icon; the second picks the next-button icon.
        view.binding.erasureBinding.ivUp.setImageResource(
            if (first) 2131558750 else 2131558749
        )
        view.binding.erasureBinding.ivNext.setImageResource(
            if (second) 2131558748 else 2131558751
        )
    }
}
