package com.jalvavio.data

import matting.MattingPositionType

//抠图涂抹操作记录
data class MattingDraftRecordBean(
    var paintTypes: ArrayList<MattingPaintType> = ArrayList(),
    var mPathsPoint: ArrayList<ArrayList<MattingPoint>> = ArrayList(),
    var mRecoverPaintTypes: ArrayList<MattingPaintType> = ArrayList(),
    var mRecoverPathsPoint: ArrayList<ArrayList<MattingPoint>> = ArrayList(),
    val positionTypeMap: Map<Int, MattingPositionType>,
    val patchCurrentPosition:Int,
    // 用于抠图特效相关的记录
    var mattingFrameRecordBean:MattingFrameRecordBean? = null
)
