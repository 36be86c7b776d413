/*
 * Listens to ad events and writes ad clicks, and load failures with their error message, to the
 * app's Logger.
 */
package app.editor

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError
import logging.Logger

/**
 * Only clicks and load failures are logged. Other ad events keep the base behaviour.
 */
class StickerVideoAdEventLogger : AdListener() {
    override fun onAdClicked() {
        Logger.log("广告点击")
    }

    override fun onAdFailedToLoad(adError: LoadAdError) {
        // The failure message is appended to a fixed prefix.
        Logger.log("MobileAds ==onAdFailedToLoad===" + adError.message)
    }
}
