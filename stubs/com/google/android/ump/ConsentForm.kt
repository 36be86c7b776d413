// Stand-in for Google UMP's ConsentForm listener types (consent SDK not served).
package com.google.android.ump

interface ConsentForm {
    /** Told when the consent form is dismissed, with the error if there was one. */
    fun interface OnConsentFormDismissedListener {
        fun onConsentFormDismissed(formError: FormError?)
    }
}
