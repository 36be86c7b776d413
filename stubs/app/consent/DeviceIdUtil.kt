// Stand-in for the UMP SDK's internal device id: the MD5 of ANDROID_ID, as used for test-device hints.
package app.consent

import android.content.Context
import android.provider.Settings
import java.security.MessageDigest

object DeviceIdUtil {
    @JvmStatic
    fun getDeviceId(context: Context): String {
        val androidId = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) ?: "emulator"
        return MessageDigest.getInstance("MD5").digest(androidId.toByteArray())
            .joinToString("") { "%02X".format(it) }
    }
}
