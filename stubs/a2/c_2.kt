// Stand-in for Google Mobile Ads' InterstitialAdLoadCallback under its obfuscated name: b = failed, d = loaded.
package a2

import com.google.android.gms.ads.LoadAdError

abstract class c_2 {
    open fun b(error: LoadAdError) {}

    open fun d(ad: b_2) {}
}
