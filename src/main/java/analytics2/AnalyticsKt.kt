/*
 * Exposes one lazily created FirebaseAnalytics, held in a file-level field, as an extension
 * property on AppSingleton.
 */
package analytics2

import app.singleton.AppSingleton
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.FirebaseApp

@Volatile
private var instance: FirebaseAnalytics? = null
private val lock = Any()

val AppSingleton.analytics: FirebaseAnalytics
    get() {
        return instance ?: synchronized(lock) {
            // The second null check inside the lock stops a thread that waited on the lock from
            // creating a second instance.
            instance ?: run {
                val app = FirebaseApp.getInstance()
                FirebaseAnalytics.getInstance(app.applicationContext).also { instance = it }
            }
        }
    }
