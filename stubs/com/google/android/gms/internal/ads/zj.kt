// Stand-in for Mobile Ads' flag definitions under their obfuscated name: each flag is its default value; a(context) has no remote flags to load.
package com.google.android.gms.internal.ads

import android.content.Context

class zj private constructor(@JvmField val defaultValue: Any) {
    companion object {
        @JvmField val g9 = zj(false)

        @JvmStatic
        fun a(context: Context) {}
    }
}
