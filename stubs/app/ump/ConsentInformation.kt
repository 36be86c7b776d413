// Stand-in for Google UMP's ConsentInformation (consent SDK not served): the consent status and the update listeners.
package app.ump

import com.google.android.ump.FormError

interface ConsentInformation {
    val consentStatus: Int

    fun interface ConsentListener {
        fun onConsentInfoUpdateSuccess()
    }

    fun interface ConsentErrorListener {
        fun onConsentInfoUpdateFailure(formError: FormError)
    }
}
