// Stand-in for Play services' AdvertisingIdClient (not served): there is no Play services here, so no ad id.
package app.adid

import android.content.Context
import com.google.android.gms.common.GooglePlayServicesNotAvailableException
import com.google.android.gms.common.GooglePlayServicesRepairableException
import java.io.IOException

object AdvertisingIds {
    class Info(@JvmField val id: String?, @JvmField val limitTracking: Boolean)

    @JvmStatic
    @Throws(IOException::class, GooglePlayServicesNotAvailableException::class, GooglePlayServicesRepairableException::class)
    fun fetchInfo(context: Context): Info = throw GooglePlayServicesNotAvailableException()
}
