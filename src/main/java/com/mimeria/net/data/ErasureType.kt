/*
 * Holds three string constants in a class that cannot be instantiated.
 */
package com.mimeria.net.data

class ErasureType private constructor() {
    companion object {
        const val ERASURE = "erasure"
        const val NORMAL = "normal"
        const val REST = "rest"
    }
}
