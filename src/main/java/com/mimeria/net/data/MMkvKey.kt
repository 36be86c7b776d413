/*
 * Holds string key constants. The private constructor prevents instances, so the keys are read
 * through the companion.
 */
package com.mimeria.net.data

class MMkvKey private constructor() {
    companion object {
        /**
         * The count and time keys come in pairs, one pair for HTTP and one for saving.
         */
        const val AI_HTTP_COUNT = "AiHttpCount"

        const val AI_SAVE_COUNT = "AiSaveCount"

        const val AI_HTTP_TIME = "AiHttpTime"

        const val AI_SAVE_TIME = "AiSaveTime"

        const val IS_SAVE_STICKER = "isSaveSticker"

        //自定义水印
        const val CUSTOM_WATERMARK = "customWatermark"

        //自定义水印的地址Uri
        const val CUSTOM_WATERMARK_URI = "customWatermarkUri"

        //设备id
        const val DEVICE_ID = "deviceId"
    }
}
