/*
 * String constants telling normal drawing apart from erasure; the class cannot be instantiated.
 */
package com.mimeria.net.data

class DoodleType private constructor() {
    companion object {
        const val NORMAL = "normal"
        const val ERASURE = "erasure"
    }
}
