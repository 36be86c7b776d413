/*
 * Stores the given value as the selected frame's quality, then redraws the erasure overlay from
 * that frame's render() output.
 */
package app.editor2

import com.jalvavio.widget.MattingView

class MattingAlphaUpdater(private val view: MattingView) : Function1<Int, Unit> {
    override fun invoke(p1: Int) {

        view.frameInfoMap.getValue(view.selectedFrame).quality = p1
        view.binding.erasureView.setOverlay(
            view.frameInfoMap.getValue(view.selectedFrame).render()
        )

    }
}
