/*
 * Keeps one preloaded AdMob interstitial for a second ad unit in its own shared field and shows it
 * on demand. loadInterstitial does nothing until MyApplication.initialized is set and starts at
 * most one request at a time. showInterstitial attaches a dismiss callback, then shows the ad with
 * AdDismissCallbackAlt, which clears the field and reloads once a reward arrives. On dismissal
 * onLookAdEnd runs only if that reward flag was set. With no ad ready, it starts a load and shows
 * the load-failed toast.
 */
package ads

import android.app.Activity
import android.content.Context
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.jalvavio.MyApplication
import com.jalvavio.R
import logging.Logger
import toast.showToast
import kotlin.jvm.internal.Ref
import java.util.concurrent.atomic.AtomicBoolean

object InterstitialAdManagerAlt {
    // AdMob实例
    var interstitialAd: InterstitialAd? = null

    /**
     * getAndSet lets only one caller start a request, and both load callbacks reset it.
     */
    private val isLoading = AtomicBoolean(false)

    // 预加载广告
    fun loadInterstitial(context: Context) {
        if (!MyApplication.initialized || isLoading.getAndSet(true)) {
            return
        }
        val adRequest = AdRequest.Builder().build()
        InterstitialAd.load(context,
            "YOUR_ALT_AD_UNIT_ID",adRequest,
            object : InterstitialAdLoadCallback() {
                override fun onAdFailedToLoad(error: LoadAdError) {
                    Logger.log("MobileAds ==onAdFailedToLoad===${error.message}")
                    interstitialAd = null
                    isLoading.set(false)
                }

                override fun onAdLoaded(ad: InterstitialAd) {
                    Logger.log("MobileAds ==onAdLoaded===")
                    isLoading.set(false)
                    interstitialAd = ad
                }
            })
    }

    // 显示广告
    fun showInterstitial(
        activity: Activity,
        onLookAdEnd: () -> Unit,
    ) {
        // A fresh flag for each show call, shared with AdDismissCallbackAlt; it stays false unless
        // the reward arrives before dismissal.
        var isLookAdEnd = Ref.BooleanRef()

        // 显示广告后继续加载下一轮缓存
        interstitialAd?.setFullScreenContentCallback(object : FullScreenContentCallback() {
            override fun onAdFailedToShowFullScreenContent(p0: AdError) {
                p0.message.showToast()
                // Clearing the ad and reloading gives the next show a new ad; onLookAdEnd is not
                // called on this path.
                interstitialAd = null
                loadInterstitial(activity)
            }

            override fun onAdDismissedFullScreenContent() {
                Logger.log("MobileAds ==onAdDismissedFullScreenContent===")
                if (isLookAdEnd.element) {
                    onLookAdEnd()
                } else {
                    activity.resources.getString(R.string.load_failed).showToast()
                }
            }
        })

        // 广告播放回调
        interstitialAd?.let {
            it.show(activity, AdDismissCallbackAlt(isLookAdEnd, activity))
        } ?: run {
            // 加载下一轮广告
            loadInterstitial(activity)
            // 提示广告未准备好，请稍后再试
            activity.resources.getString(R.string.load_failed).showToast()
        }

    }
}
