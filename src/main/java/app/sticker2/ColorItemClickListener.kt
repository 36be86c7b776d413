/*
 * Handles a tap in the color list: any visible color view is hidden, the tapped color goes to it
 * and to the picker's color bar, borders are cleared, and bgType becomes 6 after logging.
 */
package app.sticker2

import ads.AnalyticsTracker
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import androidx.core.content.ContextCompat
import com.jalvavio.widget.createstciker.BackgroundView
import com.mimeria.net.data.BackgroundBean
import com.mimeria.base.adapter.ItemClickListener

class ColorItemClickListener(
    private val backgroundView: BackgroundView,
    private val colors: List<BackgroundBean>
) : ItemClickListener() {

    override fun onItemClick(view: View, position: Int) {

        // 选择颜色作为背景色，点击完后进行显示带颜色框的颜色值
        if (backgroundView.colorView?.visibility == VISIBLE) {
            backgroundView.colorView?.visibility = GONE
        }
        // 显示颜色
        backgroundView.colorView?.setColor(colors[position].color)

        backgroundView.colorPickerDialog.setColorBar(
            ContextCompat.getColor(
                backgroundView.context,
                colors[position].color
            )
        )

        backgroundView.clearBorderWidths()
        AnalyticsTracker.logEvent("my_sticker_background_click", 6, null)
        AnalyticsTracker.logValue("my_sticker_background", 6)
        backgroundView.bgType = 6
    }
}
