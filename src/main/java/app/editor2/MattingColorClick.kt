package app.editor2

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
        // The value for the selected frame must be a BitmapCropper, or the cast throws.
        val frameInfo =
            mattingView.frameInfoMap[mattingView.selectedFrame] as BitmapCropper
        // position indexes the nine colour resources below; a position above 8 throws.
        frameInfo.quality =
            ContextCompat.getColor(
                mattingView.context,
                // 颜色资源 id
                listOf(
                    BackgroundBean(2131034917),
                    BackgroundBean(2131034248),
                    BackgroundBean(2131034162),
                    BackgroundBean(2131034159),
                    BackgroundBean(2131034145),
                    BackgroundBean(2131034899),
                    BackgroundBean(2131034898),
                    BackgroundBean(2131034897),
                    BackgroundBean(2131034894),
                )[position].color,
            )
        // Rendered after quality is set, so the overlay shows the picked colour.
        mattingView.binding.erasureView.setOverlay(
            (mattingView.frameInfoMap[mattingView.selectedFrame] as BitmapCropper).render(),
        )
    }
}
