/*
 * Reacts to the system locale-change broadcast by closing the activities tracked by the
 * application object and relaunching the welcome screen, so the app starts over.
 */
package com.jalvavio.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import com.jalvavio.MyApplication
import com.jalvavio.view.WelcomeActivity

class LocaleChangeReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action.equals(Intent.ACTION_LOCALE_CHANGED, false)) {
            (MyApplication.instance!! as MyApplication).finishAllActivities()
            // Restart the app from the welcome screen in a fresh task
            val restartIntent = Intent(context, WelcomeActivity::class.java)
            // NEW_TASK is needed to start an activity from a receiver's non-activity context, and
            // CLEAR_TASK drops any stack left in that task.
            restartIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            context.startActivity(restartIntent)
        }
    }
}
