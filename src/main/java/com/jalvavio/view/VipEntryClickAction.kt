package com.jalvavio.view

import android.content.Intent
import androidx.core.os.bundleOf
import ads.AnalyticsTracker

class VipEntryClickAction(
    private val activity: MoreImageEditActivity
) : () -> Unit {

    override fun invoke() {
        // The tap is logged to Firebase and to AnalyticsTracker before the pay screen opens.
        activity.firebaseAnalytics.logEvent("collage_vipsubscript", bundleOf(
            "method" to "多图顶部vip入口弹窗点击成为会员按钮")
        )
        AnalyticsTracker.logEvent("collage_vipsubscript")
        AnalyticsTracker.logValue("collage_vipsubscript", "")

        activity.startActivity(Intent(activity, VipPayActivity::class.java))
    }
}
