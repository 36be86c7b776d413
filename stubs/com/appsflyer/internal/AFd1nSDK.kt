// Stand-in for an AppsFlyer SDK internal class, only named by an R8 runnable in androidx.room.
package com.appsflyer.internal

class AFd1nSDK
