package com.mimeria.net.data

/**
 * Immutable record of one image with its int kind, image string, id and count.
 */
data class AiImageBean(
    val type: Int,
    val image: String,
    val id: String,
    val num: Int
)
