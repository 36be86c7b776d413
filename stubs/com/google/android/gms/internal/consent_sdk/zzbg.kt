// Stand-in for Google UMP's consent-form WebView (obfuscated name).
package com.google.android.gms.internal.consent_sdk

import android.content.Context
import android.webkit.WebView

class zzbg(context: Context) : WebView(context)
