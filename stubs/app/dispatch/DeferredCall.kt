// Stand-in for Google UMP's posted failure report (consent SDK not served): hands the error to the listener.
package app.dispatch

import com.google.android.ump.ConsentInformation
import com.google.android.gms.internal.consent_sdk.zzj

class DeferredCall(
    private val listener: ConsentInformation.OnConsentInfoUpdateFailureListener,
    private val error: zzj,
    private val kind: Int
) : Runnable {
    override fun run() {
        listener.onConsentInfoUpdateFailure(error.zza())
    }
}
