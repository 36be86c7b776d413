/*
 * Holds one bitmap exchange record as an original srcData and a new newData.
 */
package com.jalvavio.data

data class BitmapExchangeRecordDataBean(
    val srcData: BitmapExchangeRecordBean,
    val newData: BitmapExchangeRecordBean
)
