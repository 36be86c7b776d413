// Stand-in for Google Mobile Ads' AdListener under its obfuscated name: b = load failed, W = clicked.
package j1

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError

abstract class c_2 : AdListener() {
    open fun b(error: i_2) {}

    open fun W() {}

    override fun onAdFailedToLoad(error: LoadAdError) = b(error)

    override fun onAdClicked() = W()
}
