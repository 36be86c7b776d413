package com.jalvavio.data

/**
 * 画布选取记录Bean
 */
data class PuzzleCanvasRecordDataBean (
    val srcData: PuzzleCanvasRecordBean, val newData: PuzzleCanvasRecordBean
)
