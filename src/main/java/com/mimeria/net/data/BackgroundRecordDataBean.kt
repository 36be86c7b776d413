/*
 * Pairs an optional initial background record with its required new replacement.
 */
package com.mimeria.net.data

data class BackgroundRecordDataBean(//用于背景提供数据
    /**
     * 初始数据
     */
    val srcData: BackgroundRecordBean?,
    /**
     * 新的
     */
    val newData: BackgroundRecordBean
)
