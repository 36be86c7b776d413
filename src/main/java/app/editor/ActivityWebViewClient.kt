/*
 * Connects a WebView's page-load callbacks to its WebViewActivity. Every onPageStarted shows the
 * activity's loading view and every onPageFinished dismisses it, after the default WebViewClient
 * handling has run.
 */
package app.editor

import android.graphics.Bitmap
import android.webkit.WebView
import android.webkit.WebViewClient
import com.jalvavio.view.WebViewActivity

/**
 * Keeps links inside the activity's WebView and shows the loading view while a page loads.
 */
class ActivityWebViewClient(private val activity: WebViewActivity) : WebViewClient() {
    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        activity.showLoading()
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        activity.dismissLoading()
    }
}
