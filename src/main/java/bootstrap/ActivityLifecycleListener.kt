/*
 * Keeps the most recently resumed activity. It is cleared only when that same activity is
 * destroyed, so a paused or stopped activity stays current until another one resumes.
 */
package bootstrap

import android.app.Activity
import android.app.Application
import android.os.Bundle

/** Tracks the resumed activity, so toasts are built with its context. */
class ActivityLifecycleListener : Application.ActivityLifecycleCallbacks {
    var foreground: Activity? = null
        private set

    override fun onActivityResumed(activity: Activity) {
        foreground = activity
    }

    override fun onActivityDestroyed(activity: Activity) {
        // The identity check stops an older activity's destruction from clearing a newer one.
        if (foreground === activity) foreground = null
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    override fun onActivityStarted(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
}
