package analytics2

import app.singleton.AppSingleton
import com.google.firebase.analytics.FirebaseAnalytics
import app.billing.e_2

@Volatile
private var instance: FirebaseAnalytics? = null
private val lock = Any()

val AppSingleton.analytics: FirebaseAnalytics
    get() {
        // The second check inside the lock means racing threads create the instance only once.
        return instance ?: synchronized(lock) {
            instance ?: run {
                val app = e_2.b()
                app.a()
                FirebaseAnalytics.getInstance(app.a).also { instance = it }
            }
        }
    }
