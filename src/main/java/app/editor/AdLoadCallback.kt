package app.editor

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError
import logging.Logger

/**
 * Only logs. It takes no other action on a load failure or a click.
 */
class AdLoadCallback : AdListener() {
    override fun onAdFailedToLoad(adError: LoadAdError) {
        Logger.log("MobileAds ==onAdFailedToLoad===${adError.message}")
    }

    override fun onAdClicked() {
        Logger.log("广告点击")
    }

}
