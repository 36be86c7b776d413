package com.jalvavio.data

/**
 * 抠图特效的记录
 */
data class MattingFrameRecordBean(
    var position:Int,
    var color:Int,
    var progress:Int,
    var vLocationX:Int = 0,
    var vLocationY:Int = 0,
    var vBarLocationX:Int = 0
)
