/*
 * Opens the background color picker and wires its callbacks: each picked color clears the border
 * width and goes to the view's color listener, while the confirm/cancel callback either restores a
 * snapshot of the background state or sets type 5 and logs an analytics event for the hosting
 * editor screen. The picker is then expanded to wrap its content and made visible.
 */
package app.editor2

import ads.AnalyticsTracker
import android.view.View
import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import com.jalvavio.view.FreePuzzleActivity
import com.jalvavio.view.ImageEditActivity
import com.jalvavio.view.MoreImageEditActivity
import com.jalvavio.widget.BackgroundView

class BackgroundPickerOpener(private val backgroundView: BackgroundView) : () -> Unit {
    override fun invoke() {
        backgroundView.colorView?.visibility = View.GONE
        // Captured before the listeners are set, so a cancel restores the state from the moment
        // the picker opened, not any live preview.
        val snapshotRecordBean = backgroundView.getBackgroundRecordBean()
        backgroundView.colorPicker.apply {
            setOnColorPickerListener {
                backgroundView.clearBorderWidth()
                backgroundView.colorPickerListener(it)
            }
            setOnColorPickerClickListener {
                if (!it) {
                    backgroundView.applyRecordBean(snapshotRecordBean, false)
                } else {
                    backgroundView.bgType = 5

                    // 按当前页面区分背景点击事件
                    val context = backgroundView.activity
                    if (context is ImageEditActivity) {
                        AnalyticsTracker.logEvent("picture_background_click", 5, null); AnalyticsTracker.logValue("picture_background", 5)
                    } else if (context is MoreImageEditActivity) {
                        AnalyticsTracker.logEvent("collage_background_click", 5, null); AnalyticsTracker.logValue("collage_background", 5)
                    } else if (context is FreePuzzleActivity) {
                        AnalyticsTracker.logEvent("freestyle_background_click", 5, null); AnalyticsTracker.logValue("freestyle_background", 5)
                    }
                }
            }
            updateLayoutParams<ViewGroup.LayoutParams> {
                height = ViewGroup.LayoutParams.WRAP_CONTENT
            }
        }.visibility = View.VISIBLE
    }
}
