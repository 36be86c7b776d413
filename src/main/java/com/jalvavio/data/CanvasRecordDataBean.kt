package com.jalvavio.data

/**
 *   desc   :变换操作数据
 */
data class CanvasRecordDataBean(
    val srcData: CanvasRecordBean, val newData: CanvasRecordBean
)
