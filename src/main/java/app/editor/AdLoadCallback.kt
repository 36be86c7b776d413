package app.editor

import logging.Logger
import j1.c_2
import j1.i_2

/**
 * Only logs. It takes no other action on a load failure or in W.
 */
class AdLoadCallback : c_2() {
    override fun b(adError: i_2) {
        Logger.log("MobileAds ==onAdFailedToLoad===${adError.b}")
    }

    override fun W() {
        Logger.log("广告点击")
    }

}
