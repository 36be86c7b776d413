// Stand-in for Google Mobile Ads' RequestConfiguration: a holds the test device ids.
package com.google.android.gms.ads

class RequestConfiguration(@JvmField val a: List<String>)
