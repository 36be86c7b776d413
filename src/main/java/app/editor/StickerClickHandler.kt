/*
 * Handles a click in one of two modes chosen by type. A type of 0 redoes the last edit in a
 * collage screen. Any other value sets a BackgroundView to background type 1, logs the click under
 * an event name that matches the host activity, then applies the default background.
 */
package app.editor

import ads.AnalyticsTracker
import ads.EditHistory
import android.view.View
import com.jalvavio.view.FreePuzzleActivity
import com.jalvavio.view.ImageEditActivity
import com.jalvavio.view.MoreImageEditActivity
import com.jalvavio.widget.BackgroundView

class StickerClickHandler(private val target: Any, private val type: Int) : View.OnClickListener {
    override fun onClick(v: View){ when (type) { 0 -> {
        // The target must match the mode, a MoreImageEditActivity for type 0 and a BackgroundView
        // otherwise, or the cast throws.
        val editActivity = target as MoreImageEditActivity
        EditHistory.redo(editActivity)
    } else -> {
        val view = target as BackgroundView
        val index = 1
        view.bgType = index
        val activity = view.activity
        // A host other than these three logs nothing but still gets the background reset below.
        when (activity) {
            is ImageEditActivity -> {
                AnalyticsTracker.run { logEvent("picture_background_click", index, null) }
                AnalyticsTracker.logValue("picture_background",index)
            }
            is MoreImageEditActivity -> {
                AnalyticsTracker.logEvent("collage_background_click", index, null)
                AnalyticsTracker.logValue("collage_background",index)
            }
            is FreePuzzleActivity -> {
                AnalyticsTracker.logEvent("freestyle_background_click", index, null)
                AnalyticsTracker.logValue("freestyle_background",index)
            }
        }
        view.setDefaultBackground()
    }}}
}
