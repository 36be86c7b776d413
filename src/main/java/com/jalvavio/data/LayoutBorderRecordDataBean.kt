/*
 * Pairs two layout record snapshots, srcData and newData, as one value.
 */
package com.jalvavio.data

data class LayoutBorderRecordDataBean(
    val srcData: LayoutBorderRecordBean,
    val newData: LayoutBorderRecordBean,
)
