/*
 * Home section with type, name and optional categoryId; its item, icon and sticker lists each
 * default to null.
 */
package com.mimeria.net.data

import com.mimeria.net.data.db.bean.StickerDownloadBean

data class HomeListBean(
    val type: Int,
    val name: String,
    val categoryId: String?,
    val list: List<ItemHomeBean>? = null,
    val iconList: List<ItemIconBean>? = null,
    val stickerList: List<StickerDownloadBean>? = null,
)
