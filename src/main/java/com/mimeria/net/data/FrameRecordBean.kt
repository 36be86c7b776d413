/*
 * Mutable frame state: scale, progress, chosen option, translation, scale and rotation; each
 * nullable field starts null and choosePosition starts at 0.
 */
package com.mimeria.net.data

data class FrameRecordBean(
    var scale: Float? = null,
    var scaleProgress: Int? = null,
    // 选中的选项
    var choosePosition: Int = 0,
    var mTranslationX: Float? = null,
    var mTranslationY: Float? = null,
    var mScaleX: Float? = null,
    var mScaleY: Float? = null,
    var mRotation: Float? = null,
)
