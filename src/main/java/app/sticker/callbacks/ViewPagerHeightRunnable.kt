/*
 * Grows the pager's layout height up to minHeight and never shrinks it; a minHeight of zero leaves
 * it untouched. For example, height 300 with minHeight 720 becomes 720.
 */
package app.sticker.callbacks

import com.jalvavio.widget.createstciker.video.StickerTextView

class ViewPagerHeightRunnable(
    private val stickerText: StickerTextView,
    private val minHeight: Int
) : Runnable {
    override fun run() {
        stickerText.run {
            val viewPager = binding.stickerTextPager

            val layoutParams =
                viewPager.layoutParams as android.view.ViewGroup.LayoutParams
            if (layoutParams.height < minHeight && minHeight != 0) {
                layoutParams.height = minHeight
                viewPager.layoutParams = layoutParams
            }
        }
    }
}
