// Stand-in for the UMP SDK's internal consent-form timeout: a page that has not finished loading counts as failed.
package app.consent

import com.google.android.gms.internal.consent_sdk.zzj

class ConsentFormTimeout(private val form: FormLoader) : Runnable {
    override fun run() {
        if (form.webView.progress < 100) {
            form.callbacks.getAndSet(null)?.failure?.b(zzj(4, "Web view timed out.").zza())
        }
    }
}
