package com.jalvavio.data

import android.graphics.Bitmap
import android.graphics.RectF

/**
 *   desc   : 裁剪bean
 */
data class CorpBean(val bitmap: Bitmap, val position: Int, val rectF:RectF?=null, val canvasPosition:Int = 0)
