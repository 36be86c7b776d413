// Stand-in for the R8 task class MyApplication uses to run Mobile Ads initialisation on p20.b; only kind 1 (initialise) is ever built.
package com.android.billingclient.api

import adsclient.AdsInitializer
import android.content.Context

class z_2(private val initializer: AdsInitializer, private val context: Context, private val kind: Int) : Runnable {
    override fun run() {
        initializer.initialize(context)
    }
}
