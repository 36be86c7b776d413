/*
 * Applies a preset background color when a list item is tapped. It hides the color view if it is
 * showing and pushes the chosen color to both the color view and the picker bar. It then clears
 * the border width, logs the click under the host editor's event names, and finally stores
 * background type 6.
 */
package app.editor2

import android.view.View
import androidx.core.content.ContextCompat
import com.mimeria.base.adapter.ItemClickListener
import ads.AnalyticsTracker
import com.jalvavio.view.FreePuzzleActivity
import com.jalvavio.view.ImageEditActivity
import com.jalvavio.view.MoreImageEditActivity
import com.jalvavio.widget.BackgroundView
import com.mimeria.net.data.BackgroundBean

class BackgroundColorListener(
    private val backgroundView: BackgroundView,
    private val backgroundList: List<BackgroundBean>
) : ItemClickListener() {
    override fun onItemClick(view: View?, position: Int) {
        if (backgroundView.colorView?.visibility == View.VISIBLE) {
            backgroundView.colorView?.visibility = View.GONE
        }
        // The color field is a color resource id: the picker bar gets it resolved through
        // ContextCompat.getColor, while the color view receives the raw id. A position outside the
        // list throws.
        backgroundView.colorView?.setColor(backgroundList[position].color)
        backgroundView.colorPicker.setColorBar(
            ContextCompat.getColor(
                backgroundView.context,
                backgroundList[position].color
            )
        )
        backgroundView.clearBorderWidth()
        // Any other host activity skips logging, but bgType is still set to 6 afterwards.
        when (val activity = backgroundView.activity) {
            is ImageEditActivity -> {
                AnalyticsTracker.logEvent("picture_background_click", 6, null)
                AnalyticsTracker.logValue("picture_background", 6)
            }
            is MoreImageEditActivity -> {
                AnalyticsTracker.logEvent("collage_background_click", 6, null)
                AnalyticsTracker.logValue("collage_background", 6)
            }
            is FreePuzzleActivity -> {
                AnalyticsTracker.logEvent("freestyle_background_click", 6, null)
                AnalyticsTracker.logValue("freestyle_background", 6)
            }
        }
        backgroundView.bgType = 6
    }
}
