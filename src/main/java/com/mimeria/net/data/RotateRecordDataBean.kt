/*
 * Pairs the original RotateRecordBean with the new one, so both states can be handled together.
 */
package com.mimeria.net.data

data class RotateRecordDataBean(
        val srcData: RotateRecordBean, //原始记录
        val newData: RotateRecordBean  //新的记录
)
