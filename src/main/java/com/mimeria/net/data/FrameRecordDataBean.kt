/*
 * Pairs the previous FrameRecordBean with the latest one so both states travel together.
 */
package com.mimeria.net.data

data class FrameRecordDataBean(
    val srcData: FrameRecordBean,// 上一次数据
    val newData: FrameRecordBean,// 最新数据
)
