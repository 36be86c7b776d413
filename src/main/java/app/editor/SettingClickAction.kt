/*
 * Records a "setting" event to Firebase Analytics and to AnalyticsTracker, then opens
 * SettingActivity from the fragment.
 */
package app.editor

import android.content.Intent
import ads.AnalyticsTracker
import androidx.core.os.bundleOf
import com.jalvavio.view.ClipFragment
import com.jalvavio.view.SettingActivity

class SettingClickAction(private val fragment: ClipFragment) : () -> Unit {
    override fun invoke() {
        fragment.firebaseAnalytics.logEvent("setting", bundleOf(
            "method" to "点击首页设置按钮"
        ))
        AnalyticsTracker.logEvent("setting")
        // Both tracking calls finish before the activity is started.
        AnalyticsTracker.logValue("home", "")
        fragment.startActivity(Intent(fragment.mActivity, SettingActivity::class.java))
    }
}
