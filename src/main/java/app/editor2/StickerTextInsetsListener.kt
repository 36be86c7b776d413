/*
 * Window insets listener that stores the top system window inset and the bottom stable inset on
 * the sticker text view. It returns the insets unchanged.
 */
package app.editor2

import android.view.View
import android.view.WindowInsets
import com.jalvavio.widget.StickerTextView

class StickerTextInsetsListener(private val stickerTextView: StickerTextView) :
    View.OnApplyWindowInsetsListener {

    override fun onApplyWindowInsets(view: View, insets: WindowInsets): WindowInsets {
        stickerTextView.topInset = insets.systemWindowInsetTop
        stickerTextView.bottomInset = insets.stableInsetBottom
        return insets
    }
}
