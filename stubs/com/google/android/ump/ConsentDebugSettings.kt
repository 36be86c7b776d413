// Stand-in for Google UMP's ConsentDebugSettings (consent SDK not served): no test device is set, so isTestDevice is false.
package com.google.android.ump

import android.content.Context

class ConsentDebugSettings(val isTestDevice: Boolean) {
    class Builder(context: Context) {
        fun build() = ConsentDebugSettings(false)
    }
}
