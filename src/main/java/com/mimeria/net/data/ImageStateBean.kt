package com.mimeria.net.data

/**
 * 描述：图片的状态
 */
data class ImageStateBean(
    var position: Int? = null,
    var mTranslationX: Float? = null,
    var mTranslationY: Float? = null,
    var mScaleX: Float? = null,
    var mScaleY: Float? = null,
    var mRotation: Float? = null
)
