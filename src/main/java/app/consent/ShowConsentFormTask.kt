/*
 * Shows the consent form from the MainActivity reached through the success listener. It does so
 * only when the activity's ConsentStatusStore has a current executor value and its consent status
 * is 2. On the main thread it takes the loader's current form data, builds a form controller, and
 * sets up the controller's WebView. It then attaches the loaded and failure listeners, loads the
 * form HTML, and posts a timeout task.
 */
package app.consent

import android.os.Looper
import android.webkit.WebView
import app.editor.ConsentErrorListener
import com.google.android.ump.ConsentInformation
import logging.Logger
import com.google.android.gms.internal.consent_sdk.zzbg
import com.google.android.gms.internal.consent_sdk.zzj
import com.jalvavio.view.MainActivity
import java.util.Objects

class ShowConsentFormTask(private val source: ConsentInformation.OnConsentInfoUpdateSuccessListener) : Runnable {
    override fun run() {
        // The casts assume the listener is a ConsentUpdateSuccessListener whose field a holds a
        // MainActivity; any other source throws ClassCastException.
        val activity=(source as com.google.android.material.carousel.ConsentUpdateSuccessListener).a as MainActivity

        //展示UMP请求Form页面
        val updateListenerDefined =
            (activity.consentInformation as ConsentStatusStore).executor.current.get() != null
        Logger.log("======="+updateListenerDefined + "==============" + (activity.consentInformation as ConsentStatusStore).consentStatus)
        // Both conditions must hold to go on: a null current value or any status other than 2
        // returns without showing anything.
        if ((activity.consentInformation as ConsentStatusStore).executor.current.get() == null || ((activity.consentInformation as ConsentStatusStore).consentStatus != 2)) {
            return
        }
        val loadedListener = ConsentErrorListener(activity)
        val failureListener = androidx.constraintlayout.core.state.ConsentFormFailureLogger.t
        val formLoader = ConsentComponents.get(activity).formLoader()
        Objects.requireNonNull(formLoader)
        // The check runs after the form loader is fetched, and it throws off the main thread
        // before any WebView is created.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw IllegalStateException("Method must be call on main thread.")
        }
        val formData = formLoader.current.get()
        // With no form data, error code 3 is reported to the failure listener and no WebView is
        // created.
        if (formData == null) {
            failureListener.b(zzj(3, "No available form can be built.").zza())
        } else {
            val builder = formLoader.builderProvider.get()
            builder.formData = formData
            val controller = ConsentFormComponent(builder.environment as ConsentFormEnvironment, formData, null).formProvider.get()
            val formWebView: zzbg = (controller.webViewProvider as ConsentWebViewProvider).get()
            controller.webView = formWebView
            // The background is made transparent and JavaScript is enabled before the page is
            // loaded.
            formWebView.setBackgroundColor(0)
            formWebView.settings.javaScriptEnabled = true
            formWebView.webViewClient = ConsentWebViewClient(formWebView)
            // The callbacks are set before the HTML load begins.
            controller.callbacks.set(ConsentFormCallbacks(loadedListener, failureListener))
            val webView: WebView = controller.webView
            val data = controller.formData
            webView.loadDataWithBaseURL(data.baseUrl, data.html, "text/html", "UTF-8", null)
            // ConsentFormTimeout for this controller runs on the main handler after 10000 ms.
            MainThread.handler.postDelayed(ConsentFormTimeout(controller), 10000L)
        }
    }
}
