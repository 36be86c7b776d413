// Stand-in for Play services' GooglePlayServicesNotAvailableException.
package com.google.android.gms.common

class GooglePlayServicesNotAvailableException : Exception()
