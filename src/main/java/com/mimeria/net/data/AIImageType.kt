package com.mimeria.net.data

/**
 * Integer constants 1 to 3 for base64, URI and awaiting-select image kinds.
 */
object AIImageType {
    const val BASE64 = 1
    const val IMAGE_URI = 2
    const val AWAIT_SELECT = 3
}
