// Stand-in for Mobile Ads' device-id helper under its obfuscated name: s(context) is the MD5 of the device's ANDROID_ID in upper-case hex, the id test devices are listed by.
package com.google.android.gms.internal.ads

import android.content.Context
import android.provider.Settings
import java.security.MessageDigest

object s20 {
    @JvmStatic
    fun s(context: Context): String {
        val androidId = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) ?: ""
        return MessageDigest.getInstance("MD5").digest(androidId.toByteArray())
            .joinToString("") { "%02X".format(it) }
    }
}
