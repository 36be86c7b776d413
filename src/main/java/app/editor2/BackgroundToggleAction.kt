/*
 * Flips the custom color chooser open or closed on each call and reports the new state to
 * chooseColorListener. It then sets background type 4 and logs the click under the host editor's
 * event names.
 */
package app.editor2

import ads.AnalyticsTracker
import com.jalvavio.view.FreePuzzleActivity
import com.jalvavio.view.ImageEditActivity
import com.jalvavio.view.MoreImageEditActivity
import com.jalvavio.widget.BackgroundView

class BackgroundToggleAction(
    private val backgroundView: BackgroundView
) : () -> Unit {
    override fun invoke() {
        backgroundView.clearBorderWidth()
        // The flag is flipped before the listener reads it back, so the listener always gets the
        // new state: if it was false, true is passed.
        backgroundView.chooseColorShowing = !backgroundView.chooseColorShowing
        backgroundView.chooseColorListener.invoke(backgroundView.chooseColorShowing)
        backgroundView.bgType = 4
        when (val activity = backgroundView.activity) {
            is ImageEditActivity -> {
                AnalyticsTracker.logEvent("picture_background_click", 4, null)
                AnalyticsTracker.logValue("picture_background", 4)
            }
            is MoreImageEditActivity -> {
                AnalyticsTracker.logEvent("collage_background_click", 4, null)
                AnalyticsTracker.logValue("collage_background", 4)
            }
            is FreePuzzleActivity -> {
                AnalyticsTracker.logEvent("freestyle_background_click", 4, null)
                AnalyticsTracker.logValue("freestyle_background", 4)
            }
        }
    }
}
