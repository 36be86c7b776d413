package com.jalvavio.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout

/**
 * 自定义画布视图
 * 用于处理视图尺寸变化并提供回调
 */
class CanvasRlView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : RelativeLayout(context, attrs, 0) {

    private var sizeChangeListener: (Float) -> Unit = {} // 尺寸变化监听器
    private var skipFirstSize = true // 是否跳过第一次尺寸变化

    /**
     * 处理尺寸变化
     * @param w 新宽度
     * @param h 新高度
     * @param oldw 旧宽度
     * @param oldh 旧高度
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // The first call comes from the initial layout, where oldh is 0, so skipping it avoids a
        // ratio against a zero height.
        if (skipFirstSize) {
            skipFirstSize = false
            return
        }
        // The ratio is new height over old height; for example, 600 / 800 gives 0.75.
        sizeChangeListener.invoke(h.toFloat() / oldh)
    }

    /**
     * 设置尺寸变化监听器
     * @param onSizeChangeListener 回调新旧高度之比
     */
    fun setOnSizeChangeListener(onSizeChangeListener: (Float) -> Unit) {
        sizeChangeListener = onSizeChangeListener
    }
}
