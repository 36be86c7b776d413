package androidx.constraintlayout.core.state

import com.google.android.ump.FormError
import logging.Logger

/**
 * The consent form's load-failure callback (R8 name): logs the error.
 */
class g_2 {
    fun b(formError: FormError) {
        Logger.log("===loadConsentForm error======${formError.errorCode}==========${formError.message}")
    }

    companion object {
        @JvmField
        val t = g_2()
    }
}
