package app.ads.init

import adsclient.AdsInitializer
import com.google.android.gms.internal.ads.s20
import com.jalvavio.MyApplication
import logging.Logger
import o1.b_2
import o1.c_2
import java.util.ArrayList
import java.util.Collections
import java.util.HashSet

object MobileAdsInitializer : c_2 {
    override fun a(status: b_2) {
        val app = MyApplication.instance

        // 取第一个初始化状态为 2 的适配器
        val entry = status.c().entries.find { it.value.a() == 2 }
        // Only when some adapter reports status 2 is the app marked initialized and the status
        // logged; otherwise this callback changes nothing.
        if (entry != null) {
            MyApplication.initialized = true
            // 检查是否是测试设备
            val testDeviceIds = HashSet<String>()
            testDeviceIds.add("B3EEABB8EE11C2BE770B684D95219ECB")
            val requestConfiguration = AdsInitializer.getInstance().configuration

            // app!! throws if MyApplication.instance is still null when the callback runs.
            val deviceId = s20.s(app!!)

            // A device counts as a test device if its id is in the fixed set or in the request
            // configuration's list.
            val isTestDevice =
                Collections.unmodifiableSet(testDeviceIds).contains(deviceId) ||
                    ArrayList(requestConfiguration.testDeviceIds).contains(deviceId)

            Logger.log("===MobileAds=initialize===${entry.key}==${isTestDevice}=")
        }
    }
}
