/*
 * Pairs the original list of sticker image states with the new list.
 */
package com.mimeria.net.data

data class StickerImageStateData(
    val srcData: List<StickerImageStateBean>,
    val newData: List<StickerImageStateBean>
)
