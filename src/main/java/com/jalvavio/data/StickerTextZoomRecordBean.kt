package com.jalvavio.data

import android.graphics.Matrix
import com.jalvavio.widget.sticker.TextSticker

//贴纸 缩放的 历史记录 实体
data class StickerTextZoomRecordBean(
    var sticker: TextSticker,
    var matrix: Matrix?,
    var isFlip: Boolean? = null
)
