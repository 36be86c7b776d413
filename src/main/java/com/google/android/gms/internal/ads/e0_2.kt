/*
 * Logs an event and then a key/value pair on the given tracker, then returns the activity's view
 * model, so one call does both logging steps before the caller gets the model.
 */
package com.google.android.gms.internal.ads

import ads.AnalyticsTracker
import com.mimeria.base.common.BaseActivity
import com.mimeria.base.common.BaseViewModel

/**
 * The app's outlined "log a tool event, then take the screen's view model" step (R8 placed it in
 * this package), as StickerRegistry.logAndGetViewModel does for MoreImageEditActivity.
 */
object e0_2 {
    @JvmStatic
    fun b(
        tracker: AnalyticsTracker,
        event: String,
        param: Any?,
        extra: Any?,
        flags: Int,
        key: String,
        value: String,
        activity: BaseActivity<*, *>
    ): BaseViewModel {
        // Bit 2 of flags drops param, so flags 6 logs the event with null parameters.
        tracker.logEvent(event, if ((flags and 2) != 0) null else param, null)
        tracker.logValue(key, value)
        // No tracker result feeds into the return value.
        return activity.viewModel
    }
}
