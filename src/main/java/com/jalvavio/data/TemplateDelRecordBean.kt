package com.jalvavio.data

import com.mimeria.net.data.ImageInfo

//模板删除单个照片 历史记录 实体
data class TemplateDelRecordBean(
    val position:Int,
    val imageInfo: ImageInfo,
    val filterAdjustBean: MoreFilterAdjustBean,
    val effectRecordBean: MoreEffectRecordBean,
    var mTranslationX: Float = 0f, //x坐标
    var mTranslationY: Float = 0f, //y坐标
    var mScaleX: Float = 1f, //缩放比例
    var mScaleY: Float = 1f, //缩放比例
    var mRotation: Float = 0f, // z轴旋转角度
    var isFlip: Boolean = false
)
