package com.jalvavio.data

/**
 * 选取相册图片Bean
 */
data class PuzzleAlbumRecordDataBean (
    val srcData: PuzzleAlbumRecordBean, val newData: PuzzleAlbumRecordBean
)
