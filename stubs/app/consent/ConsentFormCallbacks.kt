// Stand-in for the UMP SDK's internal pair of consent-form listeners: dismissed, and load failed.
package app.consent

import androidx.constraintlayout.core.state.g_2
import consent.ConsentManager

class ConsentFormCallbacks(
    @JvmField val dismissed: ConsentManager.ConsentInfoListener,
    @JvmField val failure: g_2
)
