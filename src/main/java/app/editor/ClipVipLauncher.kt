/*
 * Runs as a no-argument callback from a ClipFragment: it logs two analytics events, then opens
 * VipPayActivity using the fragment's mActivity as the Intent context.
 */
package app.editor

import android.content.Intent
import ads.AnalyticsTracker
import com.jalvavio.view.ClipFragment
import com.jalvavio.view.VipPayActivity

internal class ClipVipLauncher(
    private val fragment: ClipFragment
) : () -> Unit {

    override fun invoke() {
        AnalyticsTracker.logEvent("home_subscript")
        AnalyticsTracker.logValue("home", "")
        fragment.startActivity(
            Intent(fragment.mActivity, VipPayActivity::class.java)
        )
    }
}
