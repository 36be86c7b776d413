/*
 * Holds an offer's position, token, price and text fields, plus a mutable selection flag.
 */
package com.mimeria.net.data

data class ProductSubscription(
    val position: Int,
    val offerToken: String,
    val formattedPrice: String,
    val content: String,
    val basePlanId: String,
    var isChoose: Boolean = false,
)
