/*
 * Starts loading an ad into the sticker save screen's adView once the app reports it is
 * initialized, and logs load failures and ad clicks.
 */
package app.editor

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.jalvavio.MyApplication
import com.jalvavio.view.StickerSaveActivity
import logging.Logger

suspend fun stickerSaveAdInitCoroutine(activity: StickerSaveActivity) {
    try {
        // When MyApplication is not yet initialized nothing is requested, and this function does
        // not try again later.
        if (MyApplication.initialized) {
            val adRequest: AdRequest = AdRequest.Builder().build()
            //加载广告
            activity.binding.adView.loadAd(adRequest)
            //开始广告加载的事件监听
            activity.binding.adView.setAdListener(object : AdListener() {
                //广告加载失败回调
                override fun onAdFailedToLoad(adError: LoadAdError) {
                    Logger.d("MobileAds ==onAdFailedToLoad===" + adError.message)
                }

                override fun onAdClicked() {
                    Logger.d("广告点击")
                }
            })
        }
    } catch (e: Exception) {
        // Any exception while building or loading the request is only printed, so the caller
        // continues without an ad.
        e.printStackTrace()
    }
}
