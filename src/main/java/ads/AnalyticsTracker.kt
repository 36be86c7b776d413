/*
 * Sends named events to AppsFlyer, packing an optional id and info into one reused parameter map.
 */
package ads

import com.appsflyer.AppsFlyerLib
import com.jalvavio.MyApplication

object AnalyticsTracker {
    private val eventParams = HashMap<String, Any>()
    /**
     * 上报事件
     */
    fun logEvent(eventType: String, eventId: Any? = null, eventInfo: Any? = null) {
        // Any exception, including a null application instance, is swallowed so reporting cannot
        // crash the caller.
        runCatching {
            eventParams.clear()
            eventId?.let { eventParams.put("event_id", it) }
            eventInfo?.let { eventParams.put("event_info", it) }
            // An empty map is sent as null, so an event with neither id nor info carries no
            // parameters.
            AppsFlyerLib.getInstance().logEvent(MyApplication.instance!!, eventType, eventParams.let { if (it.isEmpty()) { null } else { it } })
        }
    }

    fun logValue(eventType: String, eventValue: Any) {
    }

}
