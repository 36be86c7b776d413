// Stand-in for Google UMP's ConsentRequestParameters (consent SDK not served): its builder and the debug settings it carries.
package com.google.android.ump

class ConsentRequestParameters private constructor(val consentDebugSettings: ConsentDebugSettings?) {
    class Builder {
        private var consentDebugSettings: ConsentDebugSettings? = null

        fun setConsentDebugSettings(consentDebugSettings: ConsentDebugSettings?) = apply { this.consentDebugSettings = consentDebugSettings }

        fun build() = ConsentRequestParameters(consentDebugSettings)
    }
}
