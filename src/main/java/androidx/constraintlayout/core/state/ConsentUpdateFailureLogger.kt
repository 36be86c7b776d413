/*
 * Implements the UMP consent-info update failure listener by logging the FormError's code and
 * message. One shared instance is exposed as a JVM field, so Java code reads it without going
 * through Companion.
 */
package androidx.constraintlayout.core.state

import com.google.android.ump.ConsentInformation
import com.google.android.ump.FormError
import logging.Logger

/**
 * MainActivity's consent-update failure callback: logs the error.
 */
class ConsentUpdateFailureLogger : ConsentInformation.OnConsentInfoUpdateFailureListener {
    override fun onConsentInfoUpdateFailure(formError: FormError) {
        Logger.log("===requestConsentInfoUpdate error======${formError.errorCode}==========${formError.message}")
    }

    companion object {
        @JvmField
        val v = ConsentUpdateFailureLogger()
    }
}
