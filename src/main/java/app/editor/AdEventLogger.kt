package app.editor

import j1.c_2
import j1.i_2
import logging.Logger

//广告加载监听

class AdEventLogger : c_2() {
    /**
     * Only logs the failed load; there is no retry.
     */
    override fun b(adError: i_2) {
        Logger.log("MobileAds ==onAdFailedToLoad===" + adError.b)
    }

    /**
     * Logs an ad click.
     */
    override fun W() {
        Logger.log("广告点击")
    }
}
