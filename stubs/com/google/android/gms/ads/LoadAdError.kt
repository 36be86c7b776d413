// Stand-in for Google Mobile Ads' LoadAdError. No ad service is reachable here, so every load ends in code 3, "No fill.".
package com.google.android.gms.ads

class LoadAdError(code: Int, message: String) : AdError(code, message)
