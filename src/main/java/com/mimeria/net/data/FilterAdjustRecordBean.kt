/*
 * Holds one filter and its adjustment settings as nullable values, where null means unset; only
 * isCollect defaults to false.
 */
package com.mimeria.net.data

data class FilterAdjustRecordBean(
    var filterId: Int? = null,
    var filterProgress: Int? = null,
    var filterProgress2: Int? = null,
    var chooseFilterPosition: Int? = null,
    var brightness: Int? = null,
    var contrast: Int? = null,
    var saturation: Int? = null,
    var shar: Int? = null,
    var warmt: Int? = null,
    var isCollect: Boolean? = false
)
