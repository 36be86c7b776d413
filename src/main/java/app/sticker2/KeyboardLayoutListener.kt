/*
 * On each global layout while the text view is visible, estimates the soft keyboard height and
 * posts it to invokeInsets. A height of zero also hides the keyboard from the edit text.
 */
package app.sticker2

import android.graphics.Rect
import android.view.ViewTreeObserver
import androidx.core.view.isGone
import com.jalvavio.widget.createstciker.StickerTextView
import click.ViewClickBinder as KeyboardUtils

internal class KeyboardLayoutListener(private val stickerTextView: StickerTextView) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        if (stickerTextView.isGone) {
            return
        }
        val rect = Rect()

        stickerTextView.activity!!.window.decorView.getWindowVisibleDisplayFrame(rect)
        // Example: decor height 2400, visible frame 1500, bottom inset 100 and top inset 80 give
        // 2400 - 1500 - 100 - 80 = 720.
        val height: Int = rect.bottom - rect.top
        // part of the window covered by the soft keyboard
        val keyboardHeight: Int = stickerTextView.activity!!.window.decorView.height - height - stickerTextView.bottomInset - stickerTextView.topInset
        if (keyboardHeight == 0) {
            KeyboardUtils.hideKeyboard(stickerTextView.binding.stickerTextEditText)
        }
        stickerTextView.binding.stickerTextEditText.post {
            stickerTextView.invokeInsets(keyboardHeight)
        }
    }
}
