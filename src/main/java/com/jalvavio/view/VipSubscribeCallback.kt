/*
 * Logs the VIP subscription event with an empty value, then opens VipPayActivity from the puzzle
 * screen.
 */
package com.jalvavio.view

import android.content.Intent
import ads.AnalyticsTracker

val vipSubscribeCallback: FreePuzzleActivity.() -> Unit = { -> AnalyticsTracker.logEvent("freestyle_vipsubscript")
                AnalyticsTracker.logValue("freestyle_vipsubscript", "")
                startActivity(Intent(this, VipPayActivity::class.java)) }
