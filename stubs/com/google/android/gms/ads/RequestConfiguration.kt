// Stand-in for Google Mobile Ads' RequestConfiguration: testDeviceIds holds the test device ids.
package com.google.android.gms.ads

class RequestConfiguration(val testDeviceIds: List<String>)
