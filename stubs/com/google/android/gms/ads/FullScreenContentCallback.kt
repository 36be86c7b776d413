// Stand-in for Google Mobile Ads' FullScreenContentCallback: the events of a shown full-screen ad.
package com.google.android.gms.ads

abstract class FullScreenContentCallback {
    open fun onAdDismissedFullScreenContent() {}
    open fun onAdFailedToShowFullScreenContent(error: AdError) {}
}
