// Stand-in for the UMP SDK's internal consent-form WebViewClient.
package app.consent

import android.webkit.WebViewClient
import com.google.android.gms.internal.consent_sdk.zzbg

class ConsentWebViewClient(private val webView: zzbg) : WebViewClient()
