/*
 * Sets up process-wide services once, when the application process starts, in a fixed order inside
 * onCreate. It publishes itself through the companion instance and wires an AppBootstrap, an
 * activity lifecycle listener and a bottom-placed toast style into AppRegistry. It installs a
 * CrashHandler singleton on the starting thread, mutes logging, then initializes MMKV before
 * reading or creating a persisted device id for ApiClient. Native render setup, a one-time ads
 * initialization guarded by locks, the AppsFlyer start and ApplicationContextHolder follow. Later
 * steps rely on earlier ones: the device id lookup needs MMKV initialized and instance already
 * set.
 */
package com.jalvavio

import adsclient.AdsInitCallback
import adsclient.AdsInitTask
import adsclient.AdsInitializer
import adsclient.AdsSettings
import adslistener.AdsInitListener
import android.app.Application
import android.content.Context
import android.os.RemoteException
import android.provider.Settings
import android.view.Gravity
import app.codec.ApplicationContextHolder
import bootstrap.ActivityLifecycleListener
import bootstrap.AppBootstrap
import bootstrap.AppRegistry
import com.android.billingclient.api.z_2
import com.appsflyer.AppsFlyerLib
import com.appsflyer.attribution.AppsFlyerRequestListener
import com.google.android.gms.internal.ads.a30
import com.google.android.gms.internal.ads.au
import com.google.android.gms.internal.ads.ml
import com.google.android.gms.internal.ads.p20
import com.google.android.gms.internal.ads.zj
import com.jeremyliao.liveeventbus.LiveEventBus
import com.tencent.mmkv.MMKV
import com.mimeria.base.common.BaseApplication
import crash.CrashHandler
import jptv.android.gpuimage.gl2jni.GL2JNILib
import logging.LogFilter
import logging.Logger
import app.network.ApiClient
import toaststyle.DefaultToastStyle
import toaststyle.PositionedToastStyle
import java.util.Objects
import java.util.UUID

class MyApplication : BaseApplication() {
    override fun onCreate() {
        super.onCreate()
        // Assigned first because later steps read instance with !!, which would throw if it were
        // still null.
        instance = this

        // Keeps an already set style or falls back to the default one, placed at the bottom
        val savedConfig = AppRegistry.toastConfig
        AppRegistry.application = this
        val bootstrap = AppBootstrap()
        // The cast to AppBootstrap further down relies on AppRegistry.handler holding exactly this
        // object.
        AppRegistry.handler = bootstrap
        val application: Application = AppRegistry.application
        bootstrap.application = application
        val lifecycleListener = ActivityLifecycleListener()
        application.registerActivityLifecycleCallbacks(lifecycleListener)
        bootstrap.lifecycleListener = lifecycleListener
        val toastConfig = savedConfig ?: DefaultToastStyle()
        AppRegistry.toastConfig = toastConfig
        val handler = AppRegistry.handler as AppBootstrap
        handler.toastConfig = toastConfig
        // Replaces the plain style just assigned, so the handler ends up with the wrapped,
        // bottom-gravity style while AppRegistry.toastConfig keeps the unwrapped one.
        handler.toastConfig = PositionedToastStyle(toastConfig, Gravity.BOTTOM, 0, 150, 0.0f, 0.0f)

        // Double-checked locking: the outer test skips the lock once the singleton exists, and the
        // inner test stops two threads that both saw null from each creating one.
        if (CrashHandler.instance == null) {
            synchronized(
                CrashHandler::class.java
            ) {
                if (CrashHandler.instance == null) {
                    CrashHandler.instance = CrashHandler()
                }
            }
        }
        val crashHandler = CrashHandler.instance
        crashHandler!!.context = this
        crashHandler.logDir = "${crashHandler.context.externalCacheDir}/Error/"
        // Thread.setUncaughtExceptionHandler is per thread, so only the thread running onCreate,
        // the main thread, reports through this handler.
        Thread.currentThread().setUncaughtExceptionHandler(crashHandler)

        val listener = NoLogFilter()
        // NoLogFilter answers false for every level and tag, so Logger output that consults its
        // filters is suppressed.
        Logger.config.filters.add(listener)
        LiveEventBus.config()
            .autoClear(true) //自动清理消息
            .enableLogger(false)

        // Must run before any MMKV.defaultMMKV() call below.
        MMKV.initialize(this)

        ApiClient.appContext = this;
        // signSuffix changes only when the native key is non-null; otherwise it keeps its previous
        // value.
        GL2JNILib.getKey()?.let {
            ApiClient.signSuffix = it
        }
        // A missing stored entry and a null default instance both yield an empty id, which sends
        // control into the generation branch.
        ApiClient.deviceId = MMKV.defaultMMKV()?.decodeString("deviceId", "") ?: ""
        // Preference order is stored id, then ANDROID_ID, then a random UUID with its four dashes
        // removed (36 minus 4 = 32 hex characters); whichever is chosen is persisted, so later
        // launches reuse it.
        if (ApiClient.deviceId.isNullOrEmpty()) {
            var android_id =
                Settings.System.getString(instance!!.contentResolver, Settings.Secure.ANDROID_ID)
            Logger.log("$android_id")
            // Normalizes null to empty so the single isNotEmpty test below covers both cases.
            if ("" == android_id || android_id == null) {
                android_id = ""
            }
            if (android_id.isNotEmpty()) {
                MMKV.defaultMMKV()?.encode("deviceId", android_id)
                ApiClient.deviceId = android_id
            } else {
                ApiClient.deviceId = UUID.randomUUID().toString().replace("-", "")
                MMKV.defaultMMKV()?.encode("deviceId", ApiClient.deviceId)
            }
        }

        GL2JNILib.EglRenderInit(0)
        GL2JNILib.EglRenderInit(1)
        GL2JNILib.EglRenderInit(2)

        // Registers the listener and starts the ads initialization only once
        val adsContext: Context? = instance!!
        val initListener = AdsInitListener.instance
        val adsInitializer = AdsInitializer.getInstance()
        var startInitialization = false
        // Exactly one of three cases applies under the lock: a run in progress just queues the
        // listener, a finished run calls it back at once with the status, and otherwise this
        // caller claims the run by setting initializing. Only the claiming caller goes on to
        // connect.
        synchronized(adsInitializer.lock) {
            if (adsInitializer.initializing) {
                adsInitializer.listeners.add(initListener)
            } else if (adsInitializer.initialized) {
                initListener.onInitializationComplete(adsInitializer.getStatus())
            } else {
                adsInitializer.initializing = true
                adsInitializer.listeners.add(initListener)
                startInitialization = true
            }
        }
        if (startInitialization) {
            if (adsContext == null) {
                throw IllegalArgumentException("Context cannot be null.")
            }
            // serviceLock is held for the whole sequence of connect, callback setup and
            // initialization start.
            synchronized(adsInitializer.serviceLock) {
                try {
                    adsInitializer.connect(adsContext)
                    adsInitializer.service.setInitCallback(AdsInitCallback(adsInitializer))
                    adsInitializer.service.setAdapterProvider(au())
                    Objects.requireNonNull(adsInitializer.configuration)
                    Objects.requireNonNull(adsInitializer.configuration)
                } catch (e: RemoteException) {
                    a30.g(5)
                }
                zj.a(adsContext)
                // Picks where initialization runs: the first two branches hand a task to an
                // execute call, the last calls initialize on the calling thread, as the log texts
                // state; both handoff branches also require the same AdsSettings flag.
                if (ml.a.e() as Boolean && AdsSettings.instance.flags.read(zj.g9) as Boolean) {
                    a30.b("Initializing on bg thread")
                    p20.a.execute(AdsInitTask(adsInitializer, adsContext))
                } else if (ml.b.e() as Boolean && AdsSettings.instance.flags.read(zj.g9) as Boolean) {
                    p20.b.execute(z_2(adsInitializer, adsContext, 1))
                } else {
                    a30.b("Initializing on calling thread")
                    adsInitializer.initialize(adsContext)
                }
            }
        }

        AppsFlyerLib.getInstance().init("", null, this)
        // start is called after init on the same shared instance; AppsFlyerLaunchListener only
        // logs the outcome.
        AppsFlyerLib.getInstance().start(this, "", AppsFlyerLaunchListener())
        val appContext: Context? = instance
        // Set only when nothing is stored yet, and stores the application context rather than this
        // object.
        if (ApplicationContextHolder.context == null) {
            ApplicationContextHolder.context = appContext!!.applicationContext
        }

        val displayMetrics = resources.displayMetrics
        val screenWidth = displayMetrics.widthPixels
        val screenHeight = displayMetrics.heightPixels
    }

    companion object {
        @JvmField
        var instance: MyApplication? = null
        @JvmField
        var initialized: Boolean = false

        /**
         * Returns null until onCreate has assigned instance.
         */
        @JvmStatic
        fun getContext(): Context? = instance
    }

    class NoLogFilter : LogFilter() {
        override fun isLoggable(level: Int, tag: String?): Boolean {
            return false
        }
    }

    class AppsFlyerLaunchListener : AppsFlyerRequestListener {

        override fun onSuccess() {
            Logger.log("==============Launch sent successfully")
        }

        override fun onError(errorCode: Int, errorDesc: String) {
            // Puts the code and the description on separate lines.
            Logger.log("Launch failed to be sent:\n" +
                    "Error code: " + errorCode + "\n"
                    + "Error description: " + errorDesc)
        }
    }
}
