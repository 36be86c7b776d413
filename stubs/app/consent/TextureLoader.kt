// Stand-in for the UMP SDK's internal store: its SharedPreferences, where the consent status is kept.
package app.consent

import android.content.Context
import android.content.SharedPreferences

class TextureLoader(context: Context) {
    @JvmField
    val sharedPreferences: SharedPreferences = context.getSharedPreferences("consent_sdk", Context.MODE_PRIVATE)

    /** The stored string values, sent with each request. */
    fun getStoredValues(): Map<String, String> =
        sharedPreferences.all.filterValues { it is String }.mapValues { it.value as String }
}
