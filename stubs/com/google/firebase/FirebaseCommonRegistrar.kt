// Stand-in for firebase-common's FirebaseCommonRegistrar: a(value) is the value as it is reported (unchanged here).
package com.google.firebase

object FirebaseCommonRegistrar {
    @JvmStatic
    fun a(value: String): String = value
}
