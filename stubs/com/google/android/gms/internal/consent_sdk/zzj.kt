// Stand-in for Google UMP's internal consent error (obfuscated name): a code and message; zza() gives the public FormError.
package com.google.android.gms.internal.consent_sdk

import com.google.android.ump.FormError

class zzj(val code: Int, message: String) : Exception(message) {
    fun zza() = FormError(code, message.orEmpty())
}
