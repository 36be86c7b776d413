/*
 * One page of templates; list may be null, and hasNextPage says whether more pages follow.
 */
package com.mimeria.net.data

data class TemplateList(
    val hasNextPage: Boolean,
    val list: List<TemplateBean>?
)
