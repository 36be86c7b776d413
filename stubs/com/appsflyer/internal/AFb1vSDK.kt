// Stand-in for an AppsFlyer SDK internal class: e and b are the SDK tasks the R8 runnables in androidx.room name; with no SDK here they do nothing.
package com.appsflyer.internal

class AFb1vSDK {
    companion object {
        @JvmStatic
        fun e(target: AFd1nSDK) {}

        @JvmStatic
        fun b(target: AFb1vSDK) {}
    }
}
