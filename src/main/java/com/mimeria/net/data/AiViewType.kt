package com.mimeria.net.data

/**
 * Three integer constants, 0 to 2, for the create, creating and save stages.
 */
object AiViewType {
    const val CREATE = 0

    const val CREATING = 1
    const val SAVE = 2
}
