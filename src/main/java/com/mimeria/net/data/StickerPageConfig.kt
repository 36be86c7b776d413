/*
 * Holder that cannot be instantiated, for one sticker-page string constant.
 */
package com.mimeria.net.data

class StickerPageConfig private constructor() {
    companion object {
        const val STICKER_PAGE_IDENTIFIER = "JalvaVio_"
    }
}
