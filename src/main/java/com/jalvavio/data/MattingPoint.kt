package com.jalvavio.data

/**
 * @Description:点
 */
data class MattingPoint(val x: Float,val y: Float)
