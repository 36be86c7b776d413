// Stand-in for the AppsFlyer SDK's AFLogger: b is the SDK-internal task the R8 runnables in androidx.room name; with no SDK here it does nothing.
package com.appsflyer

object AFLogger {
    @JvmStatic
    fun b(block: Function1<*, *>) {}
}
