// Stand-in for Mobile Ads' internal logger under its obfuscated name: b logs a debug line, g says whether a level is logged.
package com.google.android.gms.internal.ads

import android.util.Log

object a30 {
    @JvmStatic
    fun b(message: String) {
        Log.d("Ads", message)
    }

    @JvmStatic
    fun g(level: Int): Boolean = Log.isLoggable("Ads", level)
}
