/*
 * Holds two callback objects as shared companion instances. One is a version extractor that
 * reports the app's minSdkVersion as a string. The other is a billing listener that ignores its
 * result and purchases.
 */
package app.billing

import android.content.Context
import android.os.Build
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.h_2
import com.android.billingclient.api.k_2
import com.google.firebase.platforminfo.LibraryVersionComponent

class AppMinSdkInfo private constructor() {

    class MinSdkResolver : LibraryVersionComponent.VersionExtractor<Any> {
        override fun extract(context: Any): String {
            val applicationInfo = (context as Context).applicationInfo
            // ApplicationInfo.minSdkVersion exists only from API 24 (N), so older devices or a
            // null info yield an empty string.
            return if (applicationInfo != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                applicationInfo.minSdkVersion.toString()
            } else ""
        }
    }

    class EmptyBillingListener : k_2 {
        override fun b(result: h_2, list: MutableList<Purchase>?) {

        }
    }

    companion object {
        val appContextResolver = MinSdkResolver()
        val minSdkResolver = EmptyBillingListener()
    }
}
