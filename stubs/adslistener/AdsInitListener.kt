// Stand-in for the listener MobileAds.initialize was given: it hands the status to the app's MobileAdsInitializer.
package adslistener

import app.ads.init.MobileAdsInitializer
import o1.b_2
import o1.c_2

class AdsInitListener private constructor(private val target: c_2) {
    fun onInitializationComplete(status: b_2) = target.a(status)

    companion object {
        @JvmField val instance = AdsInitListener(MobileAdsInitializer)
    }
}
