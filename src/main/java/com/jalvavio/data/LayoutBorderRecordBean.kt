package com.jalvavio.data

import com.jalvavio.widget.jigsaw.HollowModel

/**
 * 记录拼图中还原操作记录的Bean
 */
data class LayoutBorderRecordBean(
    // 当前布局的类型position
    var layoutPosition: Int  = 0,
    // 图片的信息列表
    var imageListInfo: MutableList<MoreImageInfo> = ArrayList(),
    // 镂空样式列表 可能存在镂空样式
    var hollowModelList: MutableList<HollowModel> = ArrayList(),
    // 间距大小操作 表示由某个进度值操作得到的间距大小
    var paddingProgress: Int = 50,
    // 边距大小操作 表示由某个进度值操作得到的边距大小
    var marginProgress: Int = 50,
    // 圆角大小操作 表示由某个进度值操作得到的圆角大小
    var roundProgress: Int = 50,
    // The collage's size the cells were taken at; the canvas shrinks while a tool panel is open
    var width: Float = 0f,
    var height: Float = 0f,
)
