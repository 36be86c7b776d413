/*
 * Pairs the original filter adjustment record with the newer one.
 */
package com.mimeria.net.data

data class FilterAdjustRecordDataBean(
    val srcData: FilterAdjustRecordBean,// 原始滤镜效果
    val newData: FilterAdjustRecordBean
)
