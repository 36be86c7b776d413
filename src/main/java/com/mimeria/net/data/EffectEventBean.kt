package com.mimeria.net.data

/**
 * The region, in image pixels, that the event effect applies to. EffectEventBean() is an empty
 * region that is filled in field by field.
 */
data class EffectEventBean(
        var x: Int = 0,
        var y: Int = 0,
        var width: Int = 0,
        var height: Int = 0
)
