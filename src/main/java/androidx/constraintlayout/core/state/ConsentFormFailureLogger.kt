/*
 * Writes a failed consent form load to the app log as one line with the FormError's code and
 * message. Callers use the single shared instance t.
 */
package androidx.constraintlayout.core.state

import com.google.android.ump.FormError
import logging.Logger

/**
 * The consent form's load-failure callback: logs the error.
 */
class ConsentFormFailureLogger {
    fun b(formError: FormError) {
        Logger.log("===loadConsentForm error======${formError.errorCode}==========${formError.message}")
    }

    companion object {
        @JvmField
        val t = ConsentFormFailureLogger()
    }
}
