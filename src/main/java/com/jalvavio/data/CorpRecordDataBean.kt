/*
 * Immutable record holding a source and a new RectF plus three Int positions.
 */
package com.jalvavio.data

import android.graphics.RectF

data class CorpRecordDataBean(val srcData :RectF,val newData:RectF,val position: Int,val srcPosition: Int,val newPosition:Int)
