// Stand-in for Play services' GooglePlayServicesRepairableException.
package com.google.android.gms.common

class GooglePlayServicesRepairableException : Exception()
