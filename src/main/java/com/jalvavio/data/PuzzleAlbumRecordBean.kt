package com.jalvavio.data

import com.mimeria.net.data.ImageInfo
import com.mimeria.net.data.StickerImageStateBean

/**
 * 选取相册图片记录
 */
data class PuzzleAlbumRecordBean (
    val imageInfoList: List<ImageInfo>, // 当前所有图片列表
    val stickerImageStateList: List<StickerImageStateBean>, // 当前所有贴图列表
    val filterAdjustBean: List<MoreFilterAdjustBean>, // 滤镜调整参数
    val effectRecordBean: List<MoreEffectRecordBean>, // 特效调整参数
)
