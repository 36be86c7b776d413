// Stand-in for the UMP SDK's internal pair of consent-form listeners: dismissed, and load failed.
package app.consent

import androidx.constraintlayout.core.state.ConsentFormFailureLogger
import com.google.android.ump.ConsentForm

class ConsentFormCallbacks(
    @JvmField val dismissed: ConsentForm.OnConsentFormDismissedListener,
    @JvmField val failure: ConsentFormFailureLogger
)
