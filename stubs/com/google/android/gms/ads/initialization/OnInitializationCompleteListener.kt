// Stand-in for Google Mobile Ads' OnInitializationCompleteListener.
package com.google.android.gms.ads.initialization

interface OnInitializationCompleteListener {
    fun onInitializationComplete(status: InitializationStatus)
}
