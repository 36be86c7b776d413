package com.jalvavio.data

/**
 * Transform state of one image, measured from its hollow's center.
 */
class MoreImageInfo {
    var rotateDegree = 0.0f // 旋转角度
    var xToHollowCenter = 0 // 图片中心点距挖空中心点水平距离
    var yToHollowCenter = 0 // 图片中心点距挖空中心点竖直直距离
    var initScale = 1.0f // 图片初始缩放比例，相对于背景底隐图
    var scaleX = 1.0f // 图片缩放比例
    var scaleY = 1.0f // 图片缩放比例
    var overTurnHorizontal = 1.0f // 水平翻转初始值
}
