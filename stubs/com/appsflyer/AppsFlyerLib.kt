// Stand-in for the AppsFlyer SDK's AppsFlyerLib: no attribution service is reachable here, so start reports an error to its listener and events go nowhere.
package com.appsflyer

import android.content.Context
import com.appsflyer.attribution.AppsFlyerRequestListener

class AppsFlyerLib private constructor() {
    fun init(devKey: String, conversionListener: Any?, context: Context): AppsFlyerLib = this

    fun start(context: Context, devKey: String, listener: AppsFlyerRequestListener?) {
        // Fails at once, in start; AppsFlyer answers after contacting its servers.
        listener?.onError(-1, "No attribution service in this build")
    }

    fun logEvent(context: Context, eventName: String, eventValues: Map<String, Any>?) {}

    companion object {
        private val instance = AppsFlyerLib()

        @JvmStatic
        fun getInstance() = instance
    }
}
