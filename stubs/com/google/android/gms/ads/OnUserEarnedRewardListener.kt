// Stand-in for Google Mobile Ads' OnUserEarnedRewardListener (its RewardItem is still the obfuscated g00).
package com.google.android.gms.ads

import com.google.android.gms.internal.ads.g00

fun interface OnUserEarnedRewardListener {
    fun onUserEarnedReward(reward: g00)
}
