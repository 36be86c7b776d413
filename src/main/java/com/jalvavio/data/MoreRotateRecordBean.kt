package com.jalvavio.data

import com.jalvavio.widget.jigsaw.HollowModel

/**
 * 旋转图片记录
 */
data class MoreRotateRecordBean (
    var imageListInfo: List<MoreImageInfo> = ArrayList(), // 图片列表
    var hollowModelList: List<HollowModel> = ArrayList(), // 挖空模板列表
    // The collage's size the cells were taken at; the canvas shrinks while a tool panel is open
    var width: Float = 0f,
    var height: Float = 0f,
)
