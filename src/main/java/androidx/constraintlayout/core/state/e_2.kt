package androidx.constraintlayout.core.state

import com.google.android.ump.ConsentInformation
import com.google.android.ump.FormError
import logging.Logger

/**
 * MainActivity's consent-update failure callback (R8 name): logs the error.
 */
class e_2 : ConsentInformation.OnConsentInfoUpdateFailureListener {
    override fun onConsentInfoUpdateFailure(formError: FormError) {
        Logger.log("===requestConsentInfoUpdate error======${formError.errorCode}==========${formError.message}")
    }

    companion object {
        @JvmField
        val v = e_2()
    }
}
