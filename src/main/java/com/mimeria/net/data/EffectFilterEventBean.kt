/*
 * Pairs an optional filter URI string with a required bitmap.
 */
package com.mimeria.net.data

import android.graphics.Bitmap

data class EffectFilterEventBean(
    /**
     * 滤镜uri
     */
    val imagerUri: String?,
    val bitmap: Bitmap
)
