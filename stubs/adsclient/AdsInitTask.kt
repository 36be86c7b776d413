// Stand-in for the Mobile Ads task that runs initialisation off the calling thread.
package adsclient

import android.content.Context

class AdsInitTask(private val initializer: AdsInitializer, private val context: Context) : Runnable {
    override fun run() {
        initializer.initialize(context)
    }
}
