// Stand-in for Google UMP's ConsentForm listener types (consent SDK not served).
package consent

import com.google.android.ump.FormError

object ConsentManager {
    /** Told when the consent form is dismissed, with the error if there was one. */
    fun interface ConsentInfoListener {
        fun onFailure(formError: FormError?)
    }
}
