// Stand-in for Google Mobile Ads' AdapterStatus: an adapter's initialization state.
package com.google.android.gms.ads.initialization

class AdapterStatus(val initializationState: State) {
    enum class State { NOT_READY, READY }
}
