// Stand-in for Google Mobile Ads' AdError: the code and message of a failed ad.
package com.google.android.gms.ads

open class AdError(@JvmField val a: Int, @JvmField val b: String) {
    val message: String get() = b
}
