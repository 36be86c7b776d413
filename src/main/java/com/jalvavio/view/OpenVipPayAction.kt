/*
 * Logs the subscription tap to Firebase and AnalyticsTracker, then opens VipPayActivity from the
 * given activity.
 */
package com.jalvavio.view

import android.content.Intent
import android.os.Bundle

import ads.AnalyticsTracker

class OpenVipPayAction (private val activity: ImageEditActivity) : () -> Unit {
    override fun  invoke()  {
        activity.firebaseAnalytics.logEvent("picture_vipsubscript", Bundle().apply { putString("method", "") })
        AnalyticsTracker.logEvent("picture_vipsubscript")
        AnalyticsTracker.logValue("picture_vipsubscript","")
        val intent = Intent(activity, VipPayActivity::class.java)
        activity.startActivity(intent)
    }
}
