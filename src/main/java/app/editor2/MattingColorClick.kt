/*
 * Handles a tap in the matting color list: hides the color view, looks up the selected frame's
 * BitmapCropper, stores the tapped color in its quality field, and pushes a freshly rendered
 * overlay to the erasure view.
 */
package app.editor2

import com.jalvavio.R
import com.mimeria.base.adapter.ItemClickListener
import ads.BitmapCropper
import android.view.View
import androidx.core.content.ContextCompat
import app.image.bitmap.TimeFormatter
import com.jalvavio.widget.MattingView
import com.mimeria.net.data.BackgroundBean

// 背景颜色点击事件
internal class MattingColorClick(private val mattingView: MattingView) : ItemClickListener() {
    override fun onItemClick(view: View?, position: Int) {
        val progressBar = mattingView.binding.colorView
        TimeFormatter.hide(progressBar)
        val frameInfo =
            mattingView.frameInfoMap[mattingView.selectedFrame] as BitmapCropper
        // The tap position indexes a fixed nine-entry list of color resources, resolved to a color
        // int for the current context; a position past 8 throws.
        frameInfo.quality =
            ContextCompat.getColor(
                mattingView.context,
                // 颜色资源 id
                listOf(
                    BackgroundBean(R.color.white),
                    BackgroundBean(R.color.gray_cc),
                    BackgroundBean(R.color.black_99),
                    BackgroundBean(R.color.black_66),
                    BackgroundBean(R.color.black),
                    BackgroundBean(R.color.red_d3),
                    BackgroundBean(R.color.red_7f),
                    BackgroundBean(R.color.red_54),
                    BackgroundBean(R.color.red_1c),
                )[position].color,
            )
        // Rendered after the color is stored so the overlay shows it.
        mattingView.binding.erasureView.setOverlay(
            (mattingView.frameInfoMap[mattingView.selectedFrame] as BitmapCropper).render(),
        )
    }
}
