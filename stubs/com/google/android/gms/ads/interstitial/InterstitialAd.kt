// Stand-in for Google Mobile Ads' InterstitialAd: no ad service is reachable here, so load reports "no fill" and no ad is ever handed out.
package com.google.android.gms.ads.interstitial

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.OnUserEarnedRewardListener

abstract class InterstitialAd {
    /** Sets the callback of the shown ad. */
    abstract fun setFullScreenContentCallback(callback: FullScreenContentCallback?)

    /** Shows the ad over [activity]. */
    abstract fun show(activity: Activity, listener: OnUserEarnedRewardListener)

    companion object {
        @JvmStatic
        fun load(context: Context, adUnitId: String, request: AdRequest, callback: InterstitialAdLoadCallback) {
            // Mobile Ads requires the main thread for load; this stub accepts any thread.
            Handler(Looper.getMainLooper()).post { callback.onAdFailedToLoad(LoadAdError(3, "No fill.")) }
        }
    }
}
