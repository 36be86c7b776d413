package com.jalvavio.data

import com.jalvavio.widget.jigsaw.HollowModel

/**
 *   desc   :变换操作
 */
data class CanvasRecordBean(
    var chooseCanvasPosition: Int = 1,
    var progress: Int? = null,
    var isBig:Boolean = false,
    var mTranslationX: Float? = null,
    var mTranslationY: Float? = null,
    var mScaleX: Float? = null,
    var mScaleY: Float? = null,
    var mRotation: Float? = null,
    var imageListInfo: MutableList<MoreImageInfo> = mutableListOf(),
    var hollowModelList:MutableList<HollowModel> = mutableListOf()
)
