/*
 * On each global layout pass while the text view is shown, estimates keyboard height from the
 * visible window frame and the stored insets, hides the keyboard when that height is zero, and
 * posts a runnable that grows the pager to it.
 */
package app.sticker.callbacks

import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver
import ext.hideKeyboard
import com.jalvavio.widget.createstciker.video.StickerTextView

class KeyboardLayoutListener(private val stickerText: StickerTextView) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        //这里也是控件和键盘大小自适应调节
        stickerText.run {

            if (visibility != View.GONE) { //当前控件需要为展示状态
                val rect = Rect() //用于存储窗口边界信息的Rect对象
                activity!!.window.decorView.getWindowVisibleDisplayFrame(rect)
                val useableHeight = rect.bottom - rect.top//窗口中可以使用的部分高度
                //除开状态栏与底部安全区域之后，窗口其他部分去除可利用的高度，即为键盘高度
                val keyboardHeight =
                    activity!!.window.decorView.height - useableHeight - bottomInset - topInset
                // With decor height 2400, visible height 1500, bottom inset 100 and top inset 80,
                // the keyboard height is 720.
                if (keyboardHeight == 0) binding.stickerTextEditText.hideKeyboard()
                // 直接使用键盘高度来调整ViewPager的高度
                val runnable = ViewPagerHeightRunnable(this, keyboardHeight)
                binding.stickerTextEditText.post(runnable)
            }
        }
    }
}
