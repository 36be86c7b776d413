// Stand-in for Google Mobile Ads' InterstitialAd under its obfuscated name: no ad service is reachable here, so b (load) reports "no fill" and no ad is ever handed out.
package a2

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.OnUserEarnedRewardListener

abstract class b_2 {
    /** Sets the callback of the shown ad. */
    abstract fun c(callback: FullScreenContentCallback?)

    /** Shows the ad over [activity]. */
    abstract fun d(activity: Activity, listener: OnUserEarnedRewardListener)

    companion object {
        @JvmStatic
        fun b(context: Context, adUnitId: String, request: AdRequest, callback: c_2) {
            Handler(Looper.getMainLooper()).post { callback.b(LoadAdError(3, "No fill.")) }
        }
    }
}
