/*
 * Custom View holding a blue paint with a 5-pixel stroke and public integer fields. mWebpInfo
 * always reads null and ignores writes, so onDraw returns right after the base draw without
 * painting anything of its own.
 */
package app.video.render

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import webp.WebpInfo

open class StepView : View {

    private var paint: Paint = Paint().apply {
        color = Color.BLUE
        strokeWidth = 5f
    }
    var nn = 0
    var ww = 0
    var hh = 0
    var wx = 0
    var hy = 0
    var xx = 0
    var yy = 0
    var step = 50
    var num = 0
    var dend = 0
    var al = 0
    var sca: Float = 1.0f
    var nm = 0

    /**
     * Only the two-argument constructor is declared, so creating the view needs an AttributeSet.
     */
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    var mWebpInfo: WebpInfo?
        get() = null
        set(value) {}

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // mWebpInfo 为 null 时直接返回，不做绘制
        mWebpInfo ?: return
    }
}
