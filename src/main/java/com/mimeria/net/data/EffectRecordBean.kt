/*
 * Mutable snapshot of the effect editing state. Apart from the pager item, which starts at 1,
 * every field defaults to null.
 */
package com.mimeria.net.data

import android.graphics.RectF

data class EffectRecordBean(
    var viewPageCurrentItem: Int = 1,
    var chooseEffectId: Int? = null,
    var progress1: Int? = null,
    var progress2: Int? = null,
    var effectEventBean: EffectEventBean? = null,
    var effectX: Int? = null,
    var effectY: Int? = null,
    var rect: RectF? = null
)
