/*
 * Groups the three watermark mode strings as constants; the private constructor prevents creating
 * instances.
 */
package com.mimeria.net.data

class WatermarkType private constructor() {

    companion object {
        const val DEFAULT = "default"//默认水印

        const val CUSTOM = "custom"//自定义水印

        const val CLOSE = "close"//关闭水印
    }
}
