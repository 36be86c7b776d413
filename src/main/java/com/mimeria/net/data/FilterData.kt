/*
 * Groups filter items under one category; the item list may be null.
 */
package com.mimeria.net.data

data class FilterData(
    val categoryId: String,
    val categoryName: String,
    val subList: List<FilterItemBean>? = null,
    var isChoose: Boolean = false
)
