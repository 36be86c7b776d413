// Stand-in for Play services' AdvertisingIdClient (not served): there is no Play services here, so no ad id.
package com.google.android.gms.ads.identifier

import android.content.Context
import com.google.android.gms.common.GooglePlayServicesNotAvailableException
import com.google.android.gms.common.GooglePlayServicesRepairableException
import java.io.IOException

class AdvertisingIdClient {
    class Info(val id: String?, val isLimitAdTrackingEnabled: Boolean)

    companion object {
        @JvmStatic
        @Throws(IOException::class, GooglePlayServicesNotAvailableException::class, GooglePlayServicesRepairableException::class)
        fun getAdvertisingIdInfo(context: Context): Info = throw GooglePlayServicesNotAvailableException()
    }
}
