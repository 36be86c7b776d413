/*
 * Handles the ads SDK's initialization-complete callback. It looks for an adapter reporting READY.
 * If one is found, it marks the app initialized and logs that adapter's key together with whether
 * this device counts as a test device. The test-device check combines one fixed local ID with the
 * IDs held in the shared ads request configuration.
 */
package app.ads.init

import adsclient.AdsInitializer
import com.google.android.gms.ads.initialization.AdapterStatus
import com.google.android.gms.ads.initialization.InitializationStatus
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener
import com.google.android.gms.internal.ads.s20
import com.jalvavio.MyApplication
import logging.Logger
import java.util.ArrayList
import java.util.Collections
import java.util.HashSet

object MobileAdsInitializer : OnInitializationCompleteListener {
    override fun onInitializationComplete(status: InitializationStatus) {
        val app = MyApplication.instance

        // 取第一个初始化状态为 READY 的适配器
        val entry = status.adapterStatusMap.entries.find { it.value.initializationState == AdapterStatus.State.READY }
        // Only when some adapter reports READY is the app marked initialized and the status
        // logged; otherwise this callback changes nothing.
        if (entry != null) {
            // Set before the device check, so the flag stays raised even if a later step throws.
            MyApplication.initialized = true
            // 检查是否是测试设备
            val testDeviceIds = HashSet<String>()
            testDeviceIds.add("B3EEABB8EE11C2BE770B684D95219ECB")
            val requestConfiguration = AdsInitializer.getInstance().configuration

            // Throws if MyApplication.instance is still null when this callback runs.
            val deviceId = s20.s(app!!)

            val isTestDevice =
                Collections.unmodifiableSet(testDeviceIds).contains(deviceId) ||
                    ArrayList(requestConfiguration.testDeviceIds).contains(deviceId)

            Logger.log("===MobileAds=initialize===${entry.key}==${isTestDevice}=")
        }
    }
}
