// Stand-in for Google UMP's ConsentDebugSettings (consent SDK not served): no test device is set, so debug mode is off.
package app.ump

import android.content.Context

class DebugSettings(@JvmField val debugMode: Boolean) {
    class Builder(context: Context) {
        fun build() = DebugSettings(false)
    }
}
