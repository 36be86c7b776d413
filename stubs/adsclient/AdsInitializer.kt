// Stand-in for the Mobile Ads settings manager behind MobileAds.initialize: no ad service is reachable here, so the local service completes initialisation at once, with the SDK's own adapter ready.
package adsclient

import android.content.Context
import adslistener.AdsInitListener
import com.google.android.gms.ads.RequestConfiguration
import com.google.android.gms.ads.initialization.AdapterStatus
import com.google.android.gms.ads.initialization.InitializationStatus
import com.google.android.gms.internal.ads.au

class AdsInitializer private constructor() {
    @JvmField val lock = Any()
    @JvmField val serviceLock = Any()
    @JvmField var initializing = false
    @JvmField var initialized = false
    @JvmField val listeners = ArrayList<AdsInitListener>()
    @JvmField val configuration = RequestConfiguration(ArrayList())
    lateinit var service: Service

    fun connect(context: Context) {
        if (!::service.isInitialized) service = Service()
    }

    fun initialize(context: Context) = service.initialize()

    fun getStatus(): InitializationStatus = InitializationStatus(mapOf("com.google.android.gms.ads.MobileAds" to AdapterStatus(if (initialized) AdapterStatus.State.READY else AdapterStatus.State.NOT_READY)))

    /** The local ad service: it has nothing to start, so it reports back as soon as it is asked. */
    class Service {
        private var initCallback: AdsInitCallback? = null

        fun setInitCallback(callback: AdsInitCallback) {
            initCallback = callback
        }

        fun setAdapterProvider(provider: au) {}

        fun initialize() {
            initCallback?.onInitialized()
        }
    }

    companion object {
        private val instance = AdsInitializer()

        @JvmStatic
        fun getInstance() = instance
    }
}
