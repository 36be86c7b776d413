/*
 * Wraps a list of integer icon values for a collage entry.
 */
package com.mimeria.net.data

data class CollageListBean(val iconList: List<Int>)
