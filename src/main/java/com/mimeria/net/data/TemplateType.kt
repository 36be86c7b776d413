/*
 * Integer download-state codes for templates; the private constructor leaves only the companion
 * constants usable.
 */
package com.mimeria.net.data

class TemplateType private constructor() {

    companion object {

        // 待下载
        const val TO_BE_DOWNLOADED = 0

        // 已下载
        const val DOWNLOADED = 1

        // 下载中
        const val DOWNLOADING = 2

        // 待广告
        const val DOWNLOADED_AD = 3
    }
}
