package com.mimeria.net.data

/**
 * Defaults mean an untouched effect: progress 50, no offset, scale 1 and rotation 0.
 */
data class EffectEventRecordBean(
        /**
         * 进度
         */
        var progress: Int = 50,

        /**
         * translationX(右左移)
         */
        var mTranslationX: Float = 0f,
        /**
         * translationY（下上移）
         */
        var mTranslationY: Float = 0f,
        /**
         * 放大 缩小 x
         */
        var mScaleX: Float = 1f,
        /**
         * 放大 缩小 y
         */
        var mScaleY: Float = 1f,
        /**
         * 旋转角度
         */
        var mRotation: Float = 0f
)
