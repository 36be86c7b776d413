/*
 * A page of sticker beans, plus whether another page exists.
 */
package com.mimeria.net.data

import com.mimeria.net.data.db.bean.StickerDownloadBean

data class StickerList(
    val hasNextPage: Boolean,
    val list: MutableList<StickerDownloadBean>
)
