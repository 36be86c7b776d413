/*
 * Reward listener for InterstitialAdManager.showInterstitial: it flags completion, drops the shown
 * ad and starts preloading the next one.
 */
package ads

import android.app.Activity
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.internal.ads.g00
import kotlin.jvm.internal.Ref

class AdDismissCallback(
    private val isLookAdEnd: Ref.BooleanRef,
    private val activity: Activity
) : OnUserEarnedRewardListener {
    override fun onUserEarnedReward(adValue: g00) {
        // The dismiss callback reads this flag to decide whether onLookAdEnd runs.
        isLookAdEnd.element = true
        // 广告播放完，设置广告缓存为空
        InterstitialAdManager.interstitialAd = null
        // 广告播放完，继续加载下一轮缓存
        InterstitialAdManager.loadInterstitial(activity)
    }
}
