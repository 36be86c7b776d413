/*
 * Immutable data class pairing a crop RectF with an Int position; equality compares both.
 */
package com.jalvavio.data

import android.graphics.RectF

data class CorpRecordBean(val rectF: RectF,val position: Int)
