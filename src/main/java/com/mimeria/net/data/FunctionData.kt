/*
 * Serializable entry of label text and an integer icon, with an optional aiType.
 */
package com.mimeria.net.data

import java.io.Serializable

data class FunctionData(
    val text: String,
    val icon: Int,
    val aiType: String = ""
) : Serializable
