/*
 * Tracks live activities by registering itself for activity lifecycle callbacks in onCreate. Each
 * activity is added when created and removed when destroyed. The finish helpers then act on that
 * list.
 */
package com.mimeria.base.common

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.multidex.MultiDexApplication

/**
 * 标题：BaseApplication
 */
open class BaseApplication: MultiDexApplication(), Application.ActivityLifecycleCallbacks {

    val activities: MutableList<Activity> = mutableListOf()

    /**
     * 结束所有Activity
     */
    fun finishAllActivities() {
        // finish() does not touch the list here; removal waits for onActivityDestroyed, so the
        // list is not changed during the loop.
        for (activity in activities) {
            activity.finish()
        }
    }

    /**
     * 结束指定的Activity
     */
    fun finishActivity(cls: Class<*>) {
        // Matches the exact class, not subclasses, and picks the most recently created instance.
        // It is removed at once, so a second call targets the next older one.
        activities.findLast { it::class.java == cls }?.let {
            if (activities.contains(it)) {
                activities.remove(it)
            }
            it.finish()
        }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        activities.add(activity)
    }

    override fun onActivityStarted(activity: Activity) {

    }

    override fun onActivityResumed(activity: Activity) {

    }

    override fun onActivityPaused(activity: Activity) {

    }

    override fun onActivityStopped(activity: Activity) {

    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityDestroyed(activity: Activity) {
        activities.remove(activity)
    }


    override fun onCreate() {
        super.onCreate()

        // Without this registration the list would stay empty.
        registerActivityLifecycleCallbacks(this)
    }
}
