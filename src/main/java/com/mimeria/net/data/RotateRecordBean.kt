package com.mimeria.net.data

/**
 * Defaults describe an unflipped, unrotated, unscaled state; null numeric fields mean no value has
 * been set.
 */
data class RotateRecordBean(
        //翻转
        var isFlip: Boolean = false, //是否翻转
        //旋转记录
        var rotate: Float = 0f,  //旋转角度
        var rotateProgress: Int? = null,  //旋转进度
        var scale: Float = 1f, //缩放比例
        var scaleProgress: Int? = null, //缩放进度
        //数值记录
        var mTranslationX: Float? = null, //位移-X
        var mTranslationY: Float? = null, //位移-Y
        var mScaleX: Float? = null, //缩放-X
        var mScaleY: Float? = null, //缩放-Y
        var mRotation: Float? = null //旋转-角度
)
