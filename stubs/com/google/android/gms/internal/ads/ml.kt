// Stand-in for Mobile Ads' switches that pick a background thread for initialisation; both are off here, so it runs on the calling thread.
package com.google.android.gms.internal.ads

class ml private constructor(private val value: Any) {
    fun e(): Any = value

    companion object {
        @JvmField val a = ml(false)
        @JvmField val b = ml(false)
    }
}
