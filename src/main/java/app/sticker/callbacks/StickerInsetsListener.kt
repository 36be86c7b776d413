/*
 * Each time insets are applied, stores the stable bottom inset and system-window top inset on the
 * text view, which the keyboard height calculation subtracts; insets pass through unchanged.
 */
package app.sticker.callbacks

import android.view.View
import android.view.WindowInsets
import com.jalvavio.widget.createstciker.video.StickerTextView

class StickerInsetsListener(private val stickerText: StickerTextView) : View.OnApplyWindowInsetsListener {
    /**
     * 记录窗口底部与顶部的Inset大小。
     *
     * @param view 应用Inset的视图。
     * @param insets 系统提供的Inset信息。
     * @return 原样返回`insets`。
     */
    override fun onApplyWindowInsets(view: View, insets: WindowInsets): WindowInsets {
        //记录底部稳定区域与顶部系统窗口区域的大小
        stickerText.bottomInset = insets.stableInsetBottom
        stickerText.topInset = insets.systemWindowInsetTop
        return insets
    }

}
