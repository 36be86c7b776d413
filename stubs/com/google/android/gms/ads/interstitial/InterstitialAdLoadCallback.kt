// Stand-in for Google Mobile Ads' InterstitialAdLoadCallback: the outcome of InterstitialAd.load.
package com.google.android.gms.ads.interstitial

import com.google.android.gms.ads.LoadAdError

abstract class InterstitialAdLoadCallback {
    open fun onAdFailedToLoad(error: LoadAdError) {}

    open fun onAdLoaded(ad: InterstitialAd) {}
}
