/*
 * Pairs a watermark record's source values with its new values.
 */
package com.jalvavio.data

data class WatermarkRecordDataBean(
        val srcData: WatermarkRecordBean,
        val newData: WatermarkRecordBean
)
