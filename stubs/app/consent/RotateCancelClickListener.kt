// Stand-in for the UMP SDK's internal consent-form WebView provider.
package app.consent

import app.codec.HandlerProvider
import com.google.android.gms.internal.consent_sdk.zzbg

class RotateCancelClickListener(
    private val settings: Provider<LoadImagesBlock>,
    private val handlerProvider: HandlerProvider,
    private val moduleFactory: ConsentModuleFactory
) : Provider<zzbg> {
    override fun get() = zzbg(settings.get().application)
}

typealias ConsentWebViewProvider = RotateCancelClickListener
