/*
 * Groups Path and Paint lists, their recover counterparts, a position index, a position-type map
 * and an optional frame record into one mutable record.
 */
package com.jalvavio.data

import android.graphics.Paint
import android.graphics.Path
import matting.MattingPositionType

/**
 * Lists are kept as the passed references; position defaults to 0 and the map to an empty HashMap.
 */
data class MattingRecordBean(var savePaths: MutableList<Path>,
                             var savePaints: MutableList<Paint>,
                             var saveMRecoverPaths: MutableList<Path>,
                             var saveMRecoverPaints: MutableList<Paint>, var savePatchCurrentPosition:Int = 0,
                             var savePositionTypeMap:MutableMap<Int, MattingPositionType> = HashMap(),
                             var frameRecordBean: MattingFrameRecordBean? = null)
