package com.mimeria.net.data

import androidx.annotation.ColorRes

/**
 * color is a color resource ID, not an ARGB value.
 */
data class BackgroundBean(@ColorRes val color: Int)
