// Stand-in for Google Mobile Ads' AdRequest: an empty request.
package com.google.android.gms.ads

open class AdRequest {
    class Builder {
        fun build() = AdRequest()
    }
}
