/*
 * Stores the stable bottom inset and the system top inset on the text view for
 * KeyboardLayoutListener's height calculation, and returns the insets unconsumed.
 */
package app.sticker2

import android.view.View
import android.view.WindowInsets
import com.jalvavio.widget.createstciker.StickerTextView

internal class StickerInsetsListener(private val textView: StickerTextView) : View.OnApplyWindowInsetsListener {
    override fun onApplyWindowInsets(view: View, insets: WindowInsets): WindowInsets {
        textView.bottomInset = insets.stableInsetBottom
        textView.topInset = insets.systemWindowInsetTop
        return insets
    }
}
