/*
 * Loads a banner ad into the save screen's ad view only when the application reports it is
 * initialized. It then attaches a listener that logs ad clicks and load failures.
 */
package app.editor

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.jalvavio.MyApplication
import com.jalvavio.view.ImageSaveActivity
import logging.Logger

object ImageSaveAdInitializer {
    fun initAd(activity: ImageSaveActivity) {
        // Any exception while building or loading the request is printed and swallowed, so the
        // save screen goes on without an ad.
        try {
            if (MyApplication.initialized) {
                val adRequest = AdRequest.Builder().build()
                activity.mBinding.adView.loadAd(adRequest)
                activity.mBinding.adView.setAdListener(
                    ImageSaveAdListener()
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    internal class ImageSaveAdListener : AdListener() {
        override fun onAdClicked() {
            Logger.log("广告点击")
        }

        override fun onAdFailedToLoad(adError: LoadAdError) {
            Logger.log("MobileAds ==onAdFailedToLoad===${adError.message}")
        }
    }
}
