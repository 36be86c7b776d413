/*
 * String constants naming the doodle paint styles, kept in a companion because the private
 * constructor blocks instances. Every value is distinct, so each can be matched on its own.
 */
package com.mimeria.net.data

class DoodlePaintType private constructor() {
    companion object {
        /**
         * 普通涂鸦
         */
        const val IS_ANTI_ALIAS = "isAntiAlias"

        /**
         * 荧光笔
         */
        const val GLOW = "glow"

        /**
         * 箭头
         */
        const val ARROW = "arrow"

        /**
         * 虚线
         */
        const val DOTTED_LINE = "dottedLine"

        /**
         * 圆头端点
         */
        const val START_END_ROUND = "startEndRound"
    }
}
