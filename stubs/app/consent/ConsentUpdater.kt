// Stand-in for the UMP SDK's consent-info updater. sendRequest stands in for Google's consent server, which is not
// reachable here: every request is answered "consent not required" (status 1) with no form.
package app.consent

import android.app.Application
import android.os.Handler
import com.google.android.ump.ConsentInformation
import com.google.android.gms.internal.consent_sdk.zzj
import java.util.concurrent.Executor

class ConsentUpdater(
    @JvmField val application: Application,
    @JvmField val requestBuilder: RequestBuilder,
    @JvmField val responseHandler: ResponseHandler,
    @JvmField val preferences: TextureLoader,
    @JvmField val formHolder: FormDataHolder
) {
    @JvmField
    val handler: Handler = Threads.handler

    @JvmField
    val backgroundExecutor: Executor = Threads.executor

    @JvmField
    val callbackExecutor = TaskExecutor { handler.post(it) }

    /**
     * The request and the debug settings it carries are ignored here, whereas the real UMP SDK
     * sends them to its consent server.
     */
    @Throws(zzj::class)
    fun sendRequest(request: ConsentRequestParameters): ResponseInfo {
        return ResponseInfo(1, null)
    }

    fun notifySuccess(listener: ConsentInformation.OnConsentInfoUpdateSuccessListener) {
        listener.onConsentInfoUpdateSuccess()
    }
}

class ConsentUpdaterFactory(
    private val application: Application,
    private val requestBuilderProvider: Provider<RequestBuilder>,
    private val responseHandlerProvider: Provider<ResponseHandler>,
    private val preferencesProvider: Provider<TextureLoader>,
    private val formHolder: FormDataHolder
) : Provider<ConsentUpdater> {
    private val updater by lazy {
        ConsentUpdater(application, requestBuilderProvider.get(), responseHandlerProvider.get(), preferencesProvider.get(), formHolder)
    }

    override fun get() = updater
}
