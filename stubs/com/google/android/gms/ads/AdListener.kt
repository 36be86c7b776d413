// Stand-in for Google Mobile Ads' AdListener: the banner events the app overrides.
package com.google.android.gms.ads

abstract class AdListener {
    open fun onAdClicked() {}
    open fun onAdFailedToLoad(error: LoadAdError) {}
}
