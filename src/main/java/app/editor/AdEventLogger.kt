/*
 * Writes a log line through Logger when an ad fails to load, including the error message, and
 * another when an ad is clicked.
 */
package app.editor

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError
import logging.Logger

//广告加载监听

class AdEventLogger : AdListener() {
    override fun onAdFailedToLoad(adError: LoadAdError) {
        Logger.log("MobileAds ==onAdFailedToLoad===" + adError.message)
    }

    override fun onAdClicked() {
        Logger.log("广告点击")
    }
}
