// Stand-in for Google Mobile Ads' InitializationStatus: each adapter's status by class name.
package com.google.android.gms.ads.initialization

class InitializationStatus(val adapterStatusMap: Map<String, AdapterStatus>)
