/*
 * Global mutable canvas flags kept in a companion; the class cannot be instantiated.
 */
package com.mimeria.net.data

class CanvasViewType private constructor() {
    companion object {
        /**
         * 是否是9:16
         */
        var IS_9_16 = false

        /**
         * 是否移除了边框
         */
        var IS_NO_FRAME = false
    }
}
