package com.jalvavio.data

/**
 * 旋转图片记录Bean
 */
data class MoreRotateRecordDataBean (
    val srcData: MoreRotateRecordBean, val newData: MoreRotateRecordBean
)
