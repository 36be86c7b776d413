// Stand-in for the AppsFlyer SDK's AppsFlyerRequestListener.
package com.appsflyer.attribution

interface AppsFlyerRequestListener {
    fun onSuccess()

    fun onError(errorCode: Int, errorDesc: String)
}
