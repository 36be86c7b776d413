/*
 * Pairs two nullable MattingRecordBean values, srcData and newData, immutably.
 */
package com.jalvavio.data

data class MattingRecordDataBean(val srcData: MattingRecordBean?,val newData: MattingRecordBean?)
