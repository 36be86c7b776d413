/*
 * Logs how the consent form was dismissed: the error code and message, both null when formError is
 * null, plus the current consent status read through ConsentStatusStore.
 */
package app.editor

import app.consent.ConsentStatusStore
import com.jalvavio.view.MainActivity
import com.google.android.ump.ConsentForm
import com.google.android.ump.FormError
import logging.Logger

class ConsentErrorListener(private val activity: MainActivity) : ConsentForm.OnConsentFormDismissedListener {
    override fun onConsentFormDismissed(formError: FormError?) {
        val errorID = formError?.errorCode
        val errorMessage = formError?.message
        val status = (activity.consentInformation as ConsentStatusStore).consentStatus
        Logger.log("===requestConsentError======$errorID==========$errorMessage===$status")
    }
}
