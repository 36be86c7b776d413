// Stand-in for the UMP SDK's internal consent form: its page, WebView and listeners.
package app.consent

import android.app.Application
import android.webkit.WebView
import java.util.concurrent.atomic.AtomicReference

class FormLoader(
    @JvmField val application: Application,
    @JvmField val webViewProvider: RotateCancelClickListener,
    @JvmField val formData: FormData
) {
    lateinit var webView: WebView

    @JvmField
    val callbacks = AtomicReference<ConsentFormCallbacks?>()
}

class FormLoaderFactory(
    private val applicationProvider: Provider<Application>,
    private val environmentProvider: Provider<FormEnvironment>,
    private val settingsProvider: Provider<LoadImagesBlock>,
    private val preferencesProvider: Provider<TextureLoader>,
    private val formDataProvider: Provider<FormData>,
    private val webViewProvider: RotateCancelClickListener
) : Provider<FormLoader> {
    override fun get() = FormLoader(applicationProvider.get(), webViewProvider, formDataProvider.get())
}
