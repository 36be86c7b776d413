// Stand-in for the listener MobileAds.initialize was given: it hands the status to the app's MobileAdsInitializer.
package adslistener

import app.ads.init.MobileAdsInitializer
import com.google.android.gms.ads.initialization.InitializationStatus
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener

class AdsInitListener private constructor(private val target: OnInitializationCompleteListener) {
    fun onInitializationComplete(status: InitializationStatus) = target.onInitializationComplete(status)

    companion object {
        @JvmField val instance = AdsInitListener(MobileAdsInitializer)
    }
}
