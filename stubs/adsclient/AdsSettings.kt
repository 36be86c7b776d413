// Stand-in for the Mobile Ads flag store: no flags are fetched here, so each flag reads its default.
package adsclient

import com.google.android.gms.internal.ads.zj

class AdsSettings private constructor() {
    @JvmField val flags = Flags()

    class Flags {
        fun read(flag: zj): Any = flag.defaultValue
    }

    companion object {
        @JvmField val instance = AdsSettings()
    }
}
