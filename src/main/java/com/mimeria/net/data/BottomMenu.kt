/*
 * Integer identifiers for the three bottom menu entries: clip, AI, material.
 */
package com.mimeria.net.data

object BottomMenu {
    /**
     * 剪贴
     */
    const val CLIP = 0

    /**
     * AI
     */
    const val AI = 1

    /**
     * 素材
     */
    const val MATERIAL = 2
}
