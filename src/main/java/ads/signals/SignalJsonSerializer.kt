/*
 * Builds a nested JSON object from a signal entity, with request and response sections plus the
 * entity's flags, and holds two small static helpers. In a, the request URL and POST body are
 * added only when a settings flag is on, and everything else is always added. The get method
 * returns a value taken from ya.t.
 */
package ads.signals

import ads.client.AdsModule
import ads.client.AdsSettings
import app.codec.ConfigHolder
import app.codec.ConfigRegistry
import app.codec.SignalSerializer
import com.google.android.gms.internal.ads.f11
import com.google.android.gms.internal.ads.ht
import com.google.android.gms.internal.ads.n01
import com.google.android.gms.internal.ads.zj
import com.google.android.gms.internal.measurement.ya
import org.json.JSONException
import org.json.JSONObject

object SignalJsonSerializer : ht, SignalSerializer {
    @JvmField
    val jsonHelper: f11 = f11()

    // Lower-cases ASCII letters only; returns the input itself when it has none.
    @JvmStatic
    fun toLowerCaseAscii(s: String): String {
        val length = s.length
        var i = 0
        // The scan stops at the first A–Z character, and only then is a char array allocated, so
        // an empty or all-lowercase string comes back as the same instance. For "abC", the scan
        // reaches index 2, then XOR with 0x20 turns 'C' (67) into 'c' (99), giving "abc".
        while (i < length) {
            val c = s[i]
            if (c in 'A'..'Z') {
                val chars = s.toCharArray()
                while (i < length) {
                    val ch = chars[i]
                    if (ch in 'A'..'Z') {
                        chars[i] = (ch.code xor 0x20).toChar()
                    }
                    i++
                }
                return String(chars)
            }
            i++
        }
        return s
    }

    // Restores the thread's interrupt flag when the failure was an interruption.
    @JvmStatic
    fun restoreInterruptFlag(e: Throwable?) {
        // The interrupt status is already cleared once InterruptedException is thrown, so setting
        // it again lets later code on this thread still see the interruption.
        if (e is InterruptedException) {
            Thread.currentThread().interrupt()
        }
    }

    @Throws(JSONException::class)
    override fun a(input: Any): JSONObject {
        val signalEntity = input as n01
        val json = JSONObject()
        val requestJson = JSONObject()
        val responseJson = JSONObject()
        // The flag value must be a Boolean or this cast throws; when it is false, the request
        // section has no URL or post body keys.
        if (AdsSettings.instance.flags.a(zj.Z7) as Boolean) {
            requestJson.put("ad_request_url", signalEntity.c.f)
            requestJson.put("ad_request_post_body", signalEntity.c.c)
        }
        requestJson.put("base_url", signalEntity.c.b)
        requestJson.put("signals", signalEntity.b)
        responseJson.put("body", signalEntity.a.c)
        responseJson.put("headers", AdsModule.instance.util.i(signalEntity.a.b))
        responseJson.put("response_code", signalEntity.a.a)
        responseJson.put("latency", signalEntity.a.d)
        json.put("request", requestJson)
        json.put("response", responseJson)
        json.put("flags", signalEntity.c.h)
        return json
    }

    override fun get(): Any {
        val holder: ConfigHolder = ConfigRegistry.holder
        return ya.t.zza().B()
    }
}
