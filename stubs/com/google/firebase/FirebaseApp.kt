// Stand-in for firebase-common's FirebaseApp: getInstance() is the default app, applicationContext its application context.
package com.google.firebase

import android.content.Context
import com.jalvavio.MyApplication

class FirebaseApp private constructor(val applicationContext: Context) {
    companion object {
        @JvmStatic
        fun getInstance(): FirebaseApp = FirebaseApp(checkNotNull(MyApplication.instance) { "The application has not started" }.applicationContext)
    }
}
