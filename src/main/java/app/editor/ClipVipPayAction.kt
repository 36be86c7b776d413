/*
 * Runs when the subscription entry in the clip screen is chosen: it logs two analytics events and
 * then opens the VIP payment screen.
 */
package app.editor

import android.content.Intent
import ads.AnalyticsTracker
import com.jalvavio.view.ClipFragment
import com.jalvavio.view.VipPayActivity

class ClipVipPayAction(
    private val fragment: ClipFragment
) : () -> Unit {

    override fun invoke() {
        val analyticsTracker = AnalyticsTracker
        analyticsTracker.logEvent("home_subscript")
        analyticsTracker.logValue("home", "")
        // The intent is built from the fragment's host activity, so the fragment must be attached
        // when this runs.
        fragment.startActivity(
            Intent(
                fragment.mActivity,
                VipPayActivity::class.java
            )
        )
    }
}
