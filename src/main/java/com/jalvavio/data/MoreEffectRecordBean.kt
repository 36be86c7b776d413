/*
 * Mutable record of one applied effect and its settings, where nullable fields stay null until
 * set.
 */
package com.jalvavio.data

import android.graphics.RectF
import com.mimeria.net.data.EffectEventBean

/**
 * Unless given, effectProcess starts at 50 and filterManagerPosition at -1.
 */
data class MoreEffectRecordBean(
    var chooseEffectId:Int?=null,
    var progress1:Int?=null,
    var progress2:Int?=null,
    var effectEventBean: EffectEventBean? =null,
    var effectProcess:Int=50,
    var rect: RectF?=null,
    var filterManagerPosition:Int=-1,
    var effectX:Int?=null,
    var effectY:Int?=null,
    var isVipEffect:Boolean=false,
)
