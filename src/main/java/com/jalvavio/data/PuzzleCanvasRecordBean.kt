package com.jalvavio.data

/**
 * 画布选取记录
 */
data class PuzzleCanvasRecordBean(
    var chooseCanvasPosition: Int = 0 // 选中画布位置
)
