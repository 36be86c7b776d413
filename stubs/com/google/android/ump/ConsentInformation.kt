// Stand-in for Google UMP's ConsentInformation (consent SDK not served): the consent status and the update listeners.
package com.google.android.ump

interface ConsentInformation {
    val consentStatus: Int

    fun interface OnConsentInfoUpdateSuccessListener {
        fun onConsentInfoUpdateSuccess()
    }

    fun interface OnConsentInfoUpdateFailureListener {
        fun onConsentInfoUpdateFailure(formError: FormError)
    }
}
