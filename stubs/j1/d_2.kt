// Stand-in for Google Mobile Ads' FullScreenContentCallback under its obfuscated name: a = dismissed, c = failed to show.
package j1

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback

abstract class d_2 : FullScreenContentCallback() {
    open fun a() {}

    open fun c(error: a_2) {}

    override fun onAdDismissedFullScreenContent() = a()

    override fun onAdFailedToShowFullScreenContent(error: AdError) = c(error)
}
