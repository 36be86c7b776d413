// Stand-in for Google Mobile Ads' OnUserEarnedRewardListener under its obfuscated name.
package j1

import com.google.android.gms.internal.ads.g00

fun interface l_2 {
    fun b(reward: g00)
}
