/*
 * Opens the color picker under a BackgroundView and wires its two callbacks. Live picks clear
 * borders and forward the color to the view's onColorPickerListener. Closing the picker either
 * confirms, which sets bgType to 5 and logs it, or cancels, which reapplies the record captured
 * when the picker opened.
 */
package app.sticker2

import ads.AnalyticsTracker
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import com.jalvavio.widget.createstciker.BackgroundView
import com.mimeria.net.data.BackgroundRecordBean

class ColorPickerOpenAction(private val view: BackgroundView) : () -> Unit {

    override fun invoke() {
        // 选择颜色作为背景色
        view.colorView?.visibility = GONE

        // This is captured before the picker shows, so a cancel can restore the record that was
        // current at open time.
        val newBackgroundRecordBean = view.backgroundRecordBean

        view.colorPickerDialog.apply {
            setOnColorPickerListener(ColorSelectCallback(view))
            setOnColorPickerClickListener(ColorPickerConfirmCallback(view, newBackgroundRecordBean))

            // Reassigning layoutParams makes the view apply the WRAP_CONTENT height.
            layoutParams.apply {
                height = ViewGroup.LayoutParams.WRAP_CONTENT
                layoutParams = this
            }
            visibility = VISIBLE
        }
    }

    class ColorSelectCallback(private val view: BackgroundView) : (Int) -> Unit {
        override fun invoke(color: Int) {
            view.clearBorderWidths()
            view.onColorPickerListener.invoke(color)
        }
    }

    class ColorPickerConfirmCallback(
        private val view: BackgroundView,
        private val newBackgroundRecordBean: BackgroundRecordBean
    ) : (Boolean) -> Unit {

        override fun invoke(isConfirm: Boolean) {
            // 点击确认,否则进行点击取消按钮赋值
            if (isConfirm) {
                view.bgType = 5
                AnalyticsTracker.logEvent("my_sticker_background_click", 5)
                AnalyticsTracker.logValue("my_sticker_background", 5)
            } else {
                // false is passed here, unlike the true used by the cancel action.
                view.applyBackgroundRecord(newBackgroundRecordBean, false)
            }
        }
    }
}
