// Stand-in for Google UMP's FormError (consent SDK not served): an error code and message.
package com.google.android.ump

class FormError(val errorCode: Int, val message: String)
